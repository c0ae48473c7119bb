/*
 * Fills RebindPhoneActivity's oldVerifyCodeKey and oldVerifyCodeToken from the intent's
 * "verifyCodeKey" and "verifyCodeToken" string extras when inject is called with that activity.
 */
package com.cydeto.student.course.ui.me.safety;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RebindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RebindPhoneActivity substitute = (RebindPhoneActivity)target;
    // With no extras bundle, or with a key missing, each field keeps its current value. These
    // extras fill the old-number fields, not the activity's own verifyCodeKey.
    substitute.oldVerifyCodeKey = substitute.getIntent().getExtras() == null ? substitute.oldVerifyCodeKey : substitute.getIntent().getExtras().getString("verifyCodeKey", substitute.oldVerifyCodeKey);
    substitute.oldVerifyCodeToken = substitute.getIntent().getExtras() == null ? substitute.oldVerifyCodeToken : substitute.getIntent().getExtras().getString("verifyCodeToken", substitute.oldVerifyCodeToken);
  }
}
