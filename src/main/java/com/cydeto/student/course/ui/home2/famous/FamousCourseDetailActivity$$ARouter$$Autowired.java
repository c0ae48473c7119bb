/*
 * Copies the route's "id" int extra into the activity's id field, keeping the field's current
 * value when the intent lacks it; the activity runs this through ARouter's inject.
 */
package com.cydeto.student.course.ui.home2.famous;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamousCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamousCourseDetailActivity substitute = (FamousCourseDetailActivity)target;
    // The field's own value is the default, so a missing extra leaves it as it was, 0 for a new
    // activity.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
