/*
 * Fills PaymentRuZhuActivity's routed fields from its launching intent. inject() casts target to
 * that activity. It reads jumpBundle, offlinePayEntity and submitResultEntity as Parcelable extras
 * and from as a String extra, each under a key equal to the field name. An absent extra leaves the
 * field null, so this must run before the activity reads these fields.
 */
package com.lm.mly.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.mall.entity.OrderOfflinePayEntity;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;

public class PaymentRuZhuActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other class fails here with ClassCastException.
    PaymentRuZhuActivity substitute = (PaymentRuZhuActivity)target;
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.offlinePayEntity = (OrderOfflinePayEntity) substitute.getIntent().getParcelableExtra("offlinePayEntity");
    substitute.submitResultEntity = (OrderSubmitResultEntity) substitute.getIntent().getParcelableExtra("submitResultEntity");
  }
}
