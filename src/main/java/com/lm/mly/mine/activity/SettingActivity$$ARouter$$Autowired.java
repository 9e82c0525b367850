/*
 * Fills a SettingActivity's @Autowired fields from its launching Intent. Three strings are read by
 * key, and a Bundle is read as a Parcelable extra. A missing key sets the field to null, replacing
 * its "" default.
 */
package com.lm.mly.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a SettingActivity; any other object throws ClassCastException
    // here.
    SettingActivity substitute = (SettingActivity)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userHead = substitute.getIntent().getStringExtra("userHead");
    substitute.userLevel = substitute.getIntent().getStringExtra("userLevel");
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
