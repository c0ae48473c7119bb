/*
 * Copies the "courseProductId" Intent extra into the activity's field when the router injects it.
 * If the Intent has no such extra, the field keeps the value it already held, which is 0 unless
 * set elsewhere.
 */
package com.cydeto.student.course.ui.home.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.courseProductId = substitute.getIntent().getIntExtra("courseProductId", substitute.courseProductId);
  }
}
