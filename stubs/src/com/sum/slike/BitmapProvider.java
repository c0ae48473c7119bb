// Stand-in for SuperLike (com.sum.slike), which Maven does not serve: the members this app calls.
package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Where the pictures of a like come from. */
public final class BitmapProvider {

    public interface Provider {
        Bitmap getRandomBitmap();
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A provider of small hearts in a few colours. */
        public Provider build() {
            int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
            int[] colors = {Color.parseColor("#FF5A5F"), Color.parseColor("#FCB400"), Color.parseColor("#3EC6FF")};
            Bitmap[] hearts = new Bitmap[colors.length];
            for (int i = 0; i < colors.length; i++) {
                hearts[i] = heart(size, colors[i]);
            }
            return () -> hearts[(int) (Math.random() * hearts.length)];
        }

        private static Bitmap heart(int size, int color) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            Path path = new Path();
            path.moveTo(size / 2f, size * 0.9f);
            path.cubicTo(-size * 0.2f, size * 0.35f, size * 0.25f, -size * 0.1f, size / 2f, size * 0.3f);
            path.cubicTo(size * 0.75f, -size * 0.1f, size * 1.2f, size * 0.35f, size / 2f, size * 0.9f);
            new Canvas(bitmap).drawPath(path, paint);
            return bitmap;
        }
    }
}
