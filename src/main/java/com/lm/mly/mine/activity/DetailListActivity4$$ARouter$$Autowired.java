/*
 * Copies launch extras from the given activity's Intent into its @Autowired fields when inject is
 * called with that activity. Missing string and Parcelable extras leave those fields null, while
 * type and type2 keep their current values.
 */
package com.lm.mly.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListActivity4$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DetailListActivity4, or this cast throws ClassCastException.
    DetailListActivity4 substitute = (DetailListActivity4)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // An absent "type2" extra leaves the field unchanged, e.g. still 0, because the field itself
    // is the fallback.
    substitute.type2 = substitute.getIntent().getIntExtra("type2", substitute.type2);
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
