/*
 * Copies launch extras from the intent of the given activity into its injectable fields when
 * inject is called. String and Bundle extras become null when absent. The two int fields keep
 * their current values as defaults. It also looks up the router's serialization service.
 */
package com.lm.mly.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailListActivity5$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailListActivity5 substitute = (DetailListActivity5)target;
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.type2 = substitute.getIntent().getIntExtra("type2", substitute.type2);
    substitute.jumpBundle = (android.os.Bundle)substitute.getIntent().getParcelableExtra("jumpBundle");
  }
}
