// Stand-in for ShapeView (com.hjq.shape), which Maven does not serve: the members this app calls.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Builds a view's background as a GradientDrawable. Starts from the app's attributes
 * shape_solidColor, shape_strokeColor, shape_strokeWidth and shape_radius; a view that sets none of
 * them keeps its own background until intoBackground() is called.
 */
public final class ShapeDrawableBuilder {

    /**
     * Only these five attributes are read, so any other shape attribute set in a layout, such as a
     * shadow, a per-corner radius or a pressed, checked or selected colour, has no effect in this
     * stub; the ShapeView library applies them.
     */
    private static final String[] ATTRS = {"shape_solidColor", "shape_strokeColor", "shape_strokeWidth", "shape_radius",
            "shape_solidDisabledColor"};

    private final View view;
    private int solidColor;
    @Nullable
    private int[] gradientColors;
    private int strokeColor;
    private int strokeWidth;
    private float radius;
    @Nullable
    private Integer disabledColor;

    public ShapeDrawableBuilder(View view, @Nullable AttributeSet attrs) {
        this.view = view;
        Context context = view.getContext();
        Resources resources = context.getResources();
        boolean set = false;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = resources.getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id == 0) {
                continue;
            }
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
            if (array.hasValue(0)) {
                set = true;
                switch (i) {
                    case 0:
                        solidColor = array.getColor(0, 0);
                        break;
                    case 1:
                        strokeColor = array.getColor(0, 0);
                        break;
                    case 2:
                        strokeWidth = array.getDimensionPixelSize(0, 0);
                        break;
                    case 3:
                        radius = array.getDimension(0, 0);
                        break;
                    default:
                        disabledColor = array.getColor(0, 0);
                        break;
                }
            }
            array.recycle();
        }
        if (set) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    /** Two or more colours fill left to right; a single colour fills solid. */
    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        gradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    /** The background; with a disabled colour, a disabled view shows that colour instead. */
    public void intoBackground() {
        GradientDrawable drawable = shape();
        if (disabledColor == null) {
            view.setBackground(drawable);
            return;
        }
        GradientDrawable disabled = shape();
        disabled.setColor(disabledColor);
        StateListDrawable states = new StateListDrawable();
        // Only a disabled state is built here, unlike ShapeView, which also builds pressed,
        // checked, focused and selected states from their colours.
        states.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        states.addState(new int[0], drawable);
        view.setBackground(states);
    }

    private GradientDrawable shape() {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientColors != null && gradientColors.length > 1) {
            // The gradient always runs left to right in this stub, while the library lets its
            // orientation be set.
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(gradientColors != null && gradientColors.length == 1 ? gradientColors[0] : solidColor);
        }
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
