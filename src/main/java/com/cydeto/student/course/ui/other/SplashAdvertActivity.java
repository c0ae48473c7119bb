/*
 * Shows a splash advert image read from the disk cache under the key splash_advert_image. initView
 * injects routing extras and binds the view fields, and getData needs iv_advert_image bound by
 * then so it can set the cached drawable on it.
 */
package com.cydeto.student.course.ui.other;

import android.graphics.drawable.Drawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.library.base.BaseActivity;
import com.cydeto.student.course.R;

public class SplashAdvertActivity extends BaseActivity {
    @BindView(R.id.iv_advert_image)
    SimpleDraweeView iv_advert_image;
    String imageUrl;
    String link;

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void getData() {
        // No fallback image is applied here: whatever the cache returns for this key is passed
        // straight to the view.
        Drawable drawable = CacheDiskUtils.getInstance().getDrawable("splash_advert_image");
        iv_advert_image.setImageDrawable(drawable);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash_advert;
    }
}
