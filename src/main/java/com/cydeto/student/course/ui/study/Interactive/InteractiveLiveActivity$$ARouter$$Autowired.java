/*
 * Sets InteractiveLiveActivity's liveRoomInfo field from its launch intent. inject casts the
 * target to that activity, so any other type throws ClassCastException. It then reads the
 * Serializable extra under the key "liveRoomInfo"; if that extra is missing, the field is left
 * null.
 */
package com.cydeto.student.course.ui.study.Interactive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.student.course.model.study.LiveRoomInfo;

@SuppressWarnings("ALL")
public class InteractiveLiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InteractiveLiveActivity substitute = (InteractiveLiveActivity)target;
    substitute.liveRoomInfo = (LiveRoomInfo) substitute.getIntent().getSerializableExtra("liveRoomInfo");
  }
}
