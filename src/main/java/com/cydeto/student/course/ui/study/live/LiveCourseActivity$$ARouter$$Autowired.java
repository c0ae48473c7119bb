/*
 * Fills a LiveCourseActivity's liveRoomInfo from the intent that started it, by casting the target
 * and reading the Serializable extra.
 */
package com.cydeto.student.course.ui.study.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.student.course.model.study.LiveRoomInfo;

/**
 * Copies the "liveRoomInfo" extra into the activity's liveRoomInfo field. ARouter.inject calls this.
 */
public class LiveCourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveCourseActivity substitute = (LiveCourseActivity)target;
    // A missing extra leaves the field null; the target must be a LiveCourseActivity or the cast
    // fails.
    substitute.liveRoomInfo = (LiveRoomInfo) substitute.getIntent().getSerializableExtra("liveRoomInfo");
  }
}
