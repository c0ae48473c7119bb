// Stand-in for SuperLike (com.sum.slike), which Maven does not serve: the members this app calls.
package com.sum.slike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Launches a picture of the provider from a point; it rises and fades away over a second. */
public class SuperLikeLayout extends FrameLayout {

    private BitmapProvider.Provider provider;

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    public void launch(int x, int y) {
        if (provider == null) {
            return;
        }
        ImageView like = new ImageView(getContext());
        like.setImageBitmap(provider.getRandomBitmap());
        addView(like, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        like.setX(x);
        like.setY(y);
        like.animate().translationYBy(-getHeight() / 2f).alpha(0f).setDuration(1000)
                .withEndAction(() -> removeView(like)).start();
    }
}
