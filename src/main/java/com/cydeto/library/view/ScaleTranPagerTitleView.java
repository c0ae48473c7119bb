/*
 * A tab title for a pager indicator that wraps an inflated TextView and shows page state: the
 * indicator calls onSelected or onDeselected to switch between bold dark text and normal grey
 * text, and calls onEnter and onLeave while swiping to scale the text between 0.8 and 1.0. Every
 * method writes to tv_title, so init must run in each constructor before anything else touches it.
 */
package com.cydeto.library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.cydeto.library.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ScaleTranPagerTitleView extends RelativeLayout implements IPagerTitleView {

    private TextView tv_title;
    /**
     * The scale a title reaches when fully left, and the scale it starts from when entering.
     */
    private final float  mMinScale = 0.80f;
    /**
     * Default size in sp, applied in init and replaced by setTextSize.
     */
    private       int    textSize  = 16;

    public ScaleTranPagerTitleView(Context context){
        super(context);
        init(context);
    }

    public ScaleTranPagerTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        View view = View.inflate(context, R.layout.layout_scale_title,null);
        // Gravity.CENTER places the inflated title in the middle of this layout.
        setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(10);
        // Top and sides get 10 dp converted to pixels, while the bottom gets a raw 3 pixels.
        setPadding(padding, padding, padding, 3);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setTextSize(textSize);
        tv_title.setTextColor(ContextCompat.getColor(context, R.color.c333333));
        addView(view);
    }

    public void setText(String text){
        tv_title.setText(text);
    }

    public void setTextSize(int textSize){
        this.textSize = textSize;
        tv_title.setTextSize(textSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c333333));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.c999999));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Shrinks linearly from 1.0 toward mMinScale; for example, leavePercent 0.5 gives 1 - 0.2
        // × 0.5 = 0.9, and 1.0 gives 0.8.
        float scale = 1.0f - (1.0f - mMinScale) * leavePercent;
        tv_title.setScaleX(scale);
        tv_title.setScaleY(scale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirrors onLeave, so halfway through a swipe both titles are at 0.9; enterPercent 0 gives
        // 0.8 and 1 gives 1.0.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        tv_title.setScaleX(scale);
        tv_title.setScaleY(scale);
    }
}
