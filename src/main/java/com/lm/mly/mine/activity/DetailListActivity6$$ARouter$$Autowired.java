/*
 * Fills the injectable fields of the given activity from its intent extras when inject is called.
 * Absent String and Bundle extras become null, while the two int fields fall back to their current
 * values. The router's serialization service is fetched as well.
 */
package com.lm.mly.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListActivity6$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailListActivity6 substitute = (DetailListActivity6)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.type2 = substitute.getIntent().getIntExtra("type2", substitute.type2);
    substitute.jumpBundle = (android.os.Bundle)substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
