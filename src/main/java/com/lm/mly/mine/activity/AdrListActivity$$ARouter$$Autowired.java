/*
 * ARouter injector that copies the navigation extras of AdrListActivity into its fields: three
 * strings plus the jumpBundle, which is read as a Parcelable extra. Any key missing from the
 * Intent leaves its field null and overwrites the field's default empty string.
 */
package com.lm.mly.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdrListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdrListActivity substitute = (AdrListActivity)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    // jumpBundle is the optional Bundle that AdrListActivity.initWidget checks before using its
    // inner title and module values.
    substitute.jumpBundle = (Bundle)substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
