/*
 * Copies the "orderId" extra from the launching intent into StudyDetailActivity.orderId when
 * ARouter injects into that activity.
 */
package com.cydeto.student.course.ui.study.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyDetailActivity substitute = (StudyDetailActivity)target;
    // With no extras bundle, or no "orderId" key in it, the field keeps its current value, because
    // the existing value is also passed as getString's default.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
