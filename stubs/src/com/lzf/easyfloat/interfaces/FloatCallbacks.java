// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve: the members this app calls.
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** What a float tells its owner: whether it was created, each touch while dragged, its dismissal. */
public class FloatCallbacks {

    public final Builder builder = new Builder();

    public static class Builder {
        public Function3<Boolean, String, View, Unit> createResult;
        public Function2<View, MotionEvent, Unit> drag;
        public Function0<Unit> dismiss;

        public void createResult(Function3<Boolean, String, View, Unit> action) {
            createResult = action;
        }

        public void drag(Function2<View, MotionEvent, Unit> action) {
            drag = action;
        }

        public void dismiss(Function0<Unit> action) {
            dismiss = action;
        }
    }
}
