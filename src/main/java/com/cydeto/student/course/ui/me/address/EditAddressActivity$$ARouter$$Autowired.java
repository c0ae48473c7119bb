/*
 * Copies the "id" int extra from the launching Intent into EditAddressActivity.id, keeping the
 * current value (0 unless set) when the extra is missing.
 */
package com.cydeto.student.course.ui.me.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditAddressActivity substitute = (EditAddressActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
