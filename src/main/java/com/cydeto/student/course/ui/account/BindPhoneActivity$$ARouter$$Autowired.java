/*
 * Fills BindPhoneActivity's loginToken from the launching intent's extras when ARouter.inject is
 * called on the activity. With no extras bundle, or no "loginToken" key, the field keeps its
 * current value, because Bundle.getString falls back to it.
 */
package com.cydeto.student.course.ui.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.loginToken = substitute.getIntent().getExtras() == null ? substitute.loginToken : substitute.getIntent().getExtras().getString("loginToken", substitute.loginToken);
  }
}
