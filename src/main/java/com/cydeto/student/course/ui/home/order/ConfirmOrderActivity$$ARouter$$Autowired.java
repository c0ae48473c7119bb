/*
 * Reads the int extras "productId" and "type" from the launching intent into ConfirmOrderActivity
 * when ARouter injects into it. A missing key leaves the field's current value, which starts as 0.
 */
package com.cydeto.student.course.ui.home.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.productId = substitute.getIntent().getIntExtra("productId", substitute.productId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
