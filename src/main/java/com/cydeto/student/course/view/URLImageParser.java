/*
 * Html.ImageGetter that returns an empty ImageHolder at once for each image tag, so Html.fromHtml
 * can finish before any image has loaded. Glide then loads the source with the TextView's
 * lifecycle. When the drawable arrives, it is scaled down to the TextView's content width, given
 * matching bounds on both itself and the holder, stored in the holder, and the text is set again
 * so the layout makes room for it. Until then the holder has zero size and takes no space.
 */
package com.cydeto.student.course.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The images of an HTML text for Html.fromHtml: each one is loaded with Glide and drawn in its
 * place once it has come, no wider than the TextView.
 */
public class URLImageParser implements Html.ImageGetter {
    private final TextView textView;

    public URLImageParser(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // One holder per image source; Html.fromHtml calls this once for each img tag.
        ImageHolder holder = new ImageHolder();
        Glide.with(textView).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // Content width of the TextView. It is 0 before the first layout, and then the
                // image keeps its intrinsic size.
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    // Keeps the aspect ratio in integer math, and the height must be computed
                    // before width is overwritten. For example, 1200x800 with max 600 gives height
                    // 800 * 600 / 1200 = 400 and width 600.
                    height = height * max / width;
                    width = max;
                }
                resource.setBounds(0, 0, width, height);
                holder.image = resource;
                // The holder's bounds are what the text layout reserves for the image, so they
                // must equal the drawable's.
                holder.setBounds(0, 0, width, height);
                // lays the text out again around the image's size
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /** Stands in the text for an image until it has loaded, then draws it. */
    private static class ImageHolder extends Drawable {
        /**
         * Null until the load completes, and draw does nothing while it is null.
         */
        Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) image.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
