/*
 * Copies the userId and phone extras from the launching Intent into the InitializePasswordActivity
 * passed to inject, and keeps each field's current value when its extra is absent.
 */
package com.cydeto.student.course.ui.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InitializePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InitializePasswordActivity substitute = (InitializePasswordActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    // getExtras is checked for null first because getString is called on the Bundle itself;
    // getLongExtra needs no such guard.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
