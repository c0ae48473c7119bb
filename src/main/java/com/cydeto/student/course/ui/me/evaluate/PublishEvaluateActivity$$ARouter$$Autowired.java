/*
 * Copies the integer intent extra "id" into PublishEvaluateActivity's id field when inject is
 * called with that activity.
 */
package com.cydeto.student.course.ui.me.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishEvaluateActivity substitute = (PublishEvaluateActivity)target;
    // If the intent has no "id" extra, the field keeps its current value rather than being reset.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
