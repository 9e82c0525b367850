/*
 * Copies four intent extras into Payment2Activity's @Autowired fields, using each field's name as
 * the extra key: jumpBundle, offlinePayEntity and submitResultEntity are read as Parcelables and
 * cast, and from is read as a string. An extra that is absent leaves its field null.
 */
package com.lm.mly.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.mall.entity.OrderOfflinePayEntity;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;

public class Payment2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Payment2Activity substitute = (Payment2Activity)target;
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.offlinePayEntity = (OrderOfflinePayEntity) substitute.getIntent().getParcelableExtra("offlinePayEntity");
    substitute.submitResultEntity = (OrderSubmitResultEntity) substitute.getIntent().getParcelableExtra("submitResultEntity");
  }
}
