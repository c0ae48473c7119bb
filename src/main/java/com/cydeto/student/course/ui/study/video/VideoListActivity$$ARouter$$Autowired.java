/*
 * Fills a VideoListActivity's fields from its launch intent when ARouter injects it. The int
 * "type" and string "joinKey" extras keep the field's current value when absent, while "timetable"
 * is always overwritten, so a missing extra leaves it null.
 */
package com.cydeto.student.course.ui.study.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.student.course.model.course.CourseTimetable;

public class VideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoListActivity substitute = (VideoListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // getExtras() can return null, and in that case joinKey keeps its current value.
    substitute.joinKey = substitute.getIntent().getExtras() == null ? substitute.joinKey : substitute.getIntent().getExtras().getString("joinKey", substitute.joinKey);
    substitute.timetable = (com.cydeto.student.course.model.course.CourseTimetable) substitute.getIntent().getSerializableExtra("timetable");
  }
}
