/*
 * Binds each Advert in a banner by having Glide load its picture into the holder's image view; the
 * position and size arguments are not read.
 */
package com.cydeto.student.course.ui.home2;

import com.bumptech.glide.Glide;
import com.cydeto.student.course.model.Advert;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeBannerAdapter extends BannerImageAdapter<Advert> {

    public HomeBannerAdapter(List<Advert> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Advert data, int position, int size) {
        Glide.with(holder.imageView).load(data.getPicture()).into(holder.imageView);
    }
}
