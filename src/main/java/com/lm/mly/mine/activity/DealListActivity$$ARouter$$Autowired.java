/*
 * Copies the four string extras from DealListActivity's launching Intent into its fields with
 * matching names. getStringExtra returns null for an absent extra, so a missing key replaces the
 * field's empty-string default with null.
 */
package com.lm.mly.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealListActivity substitute = (DealListActivity)target;
    // getIntent must already return the launching Intent, so injection runs on a started activity.
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.module = substitute.getIntent().getStringExtra("module");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.type2 = substitute.getIntent().getStringExtra("type2");
  }
}
