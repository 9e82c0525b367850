/*
 * Copies launch extras from the given activity's Intent into its @Autowired fields when inject is
 * called with that activity. String and Parcelable extras become null when they are missing, while
 * type and type2 keep their current values.
 */
package com.lm.mly.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListActivity3$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DetailListActivity3, or this cast throws ClassCastException.
    DetailListActivity3 substitute = (DetailListActivity3)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    // getIntExtra falls back to the field's own value, so an absent "type" leaves the field as it
    // was, e.g. still 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.type2 = substitute.getIntent().getIntExtra("type2", substitute.type2);
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
