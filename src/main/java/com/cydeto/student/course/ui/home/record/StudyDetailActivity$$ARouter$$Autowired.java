/*
 * Reads the `orderId` string extra from a `StudyDetailActivity`'s launch intent into its `orderId`
 * field; when there are no extras or no such key, the field keeps its current value.
 */
package com.cydeto.student.course.ui.home.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyDetailActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The serialization service is looked up on every inject, although the code never uses it.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StudyDetailActivity substitute = (StudyDetailActivity)target;
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    }
}
