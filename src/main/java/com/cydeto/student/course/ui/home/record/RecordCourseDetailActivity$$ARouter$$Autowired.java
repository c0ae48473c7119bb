/*
 * When ARouter injects a RecordCourseDetailActivity, copies the "id" int extra from the activity's
 * launching intent into its id field.
 */
package com.cydeto.student.course.ui.home.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordCourseDetailActivity substitute = (RecordCourseDetailActivity)target;
    // The field's current value is the fallback, so a missing extra leaves id as it was (0 for an
    // unset int field).
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
