/*
 * Copies the subjectCode string and catalogueId int extras from the launching intent into a
 * FreeCourseActivity's fields. When an extra is absent, the field keeps the value it already had.
 */
package com.cydeto.student.course.ui.home2.free;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FreeCourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreeCourseActivity substitute = (FreeCourseActivity)target;
    // When the intent has no extras bundle, subjectCode is left unchanged rather than read.
    substitute.subjectCode = substitute.getIntent().getExtras() == null ? substitute.subjectCode : substitute.getIntent().getExtras().getString("subjectCode", substitute.subjectCode);
    substitute.catalogueId = substitute.getIntent().getIntExtra("catalogueId", substitute.catalogueId);
  }
}
