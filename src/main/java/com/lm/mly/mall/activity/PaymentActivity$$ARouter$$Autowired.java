/*
 * Copies four extras from the Intent that launched a PaymentActivity into its @Autowired fields
 * when ARouter injects it. The extra keys match the field names, and an absent extra leaves its
 * field null.
 */
package com.lm.mly.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.mall.entity.OrderOfflinePayEntity;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;

public class PaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PaymentActivity, because any other object fails this cast with a
    // ClassCastException.
    PaymentActivity substitute = (PaymentActivity)target;
    substitute.jumpBundle = (Bundle)substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.offlinePayEntity = (OrderOfflinePayEntity)substitute.getIntent().getParcelableExtra("offlinePayEntity");
    substitute.submitResultEntity = (OrderSubmitResultEntity)substitute.getIntent().getParcelableExtra("submitResultEntity");
  }
}
