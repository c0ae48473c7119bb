/*
 * Copies intent extras into a CourseProductListActivity during ARouter injection: parameters from
 * the serializable extra and groupName from the string extra.
 */
package com.cydeto.student.course.ui.home.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class CourseProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseProductListActivity substitute = (CourseProductListActivity)target;
    // The extra is cast without a check; when it is absent, parameters becomes null.
    substitute.parameters = (HashMap<String, String>) substitute.getIntent().getSerializableExtra("parameters");
    // With no extras or no groupName key, groupName keeps its current value rather than becoming
    // null.
    substitute.groupName = substitute.getIntent().getExtras() == null ? substitute.groupName : substitute.getIntent().getExtras().getString("groupName", substitute.groupName);
  }
}
