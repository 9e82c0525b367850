/*
 * Fills OrderConfirmActivity's autowired fields from the extras of its launching Intent. Each key
 * is read as a String except jumpBundle, which is read as a Parcelable and cast to Bundle. A
 * missing extra leaves null in its field.
 */
package com.lm.mly.mall.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmActivity substitute = (OrderConfirmActivity)target;
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.jumpPath = substitute.getIntent().getStringExtra("jumpPath");
    substitute.mGoods_id = substitute.getIntent().getStringExtra("goods_id");
    substitute.mSpec_id = substitute.getIntent().getStringExtra("spec_id");
    substitute.mNum = substitute.getIntent().getStringExtra("num");
    substitute.mGroup_id = substitute.getIntent().getStringExtra("group_id");
    substitute.one_id = substitute.getIntent().getStringExtra("one_id");
    // The extra key "goodtype" feeds the good_type field; every other key matches the field's
    // autowired name.
    substitute.good_type = substitute.getIntent().getStringExtra("goodtype");
  }
}
