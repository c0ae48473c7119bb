// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), which Maven does not serve: the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * Up to three linked wheel columns at the bottom of the window (the second lists the children of
 * the first's pick, the third those of the second's), with 取消 and 确定 above them. 确定 hands the
 * picked positions to the listener; either button closes the picker.
 */
public class OptionsPickerView<T> extends BottomPopupView {
    private final OnOptionsSelectListener listener;
    private final int textSize;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int textSize) {
        super(context);
        this.listener = listener;
        this.textSize = textSize;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    /**
     * Only keeps the three lists; the wheels read them when the popup view is built. A call made
     * after that does not change the wheels already shown, unlike Android-PickerView, whose
     * setPicker fills its wheels at once.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    @Override
    protected View createPopupImplView() {
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(15 * density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        bar.addView(button("取消", padding, v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button("确定", padding, v -> {
            listener.onOptionsSelect(value(0), value(1), value(2), v);
            dismiss();
        }), new LinearLayout.LayoutParams(0, -2, 1));
        box.addView(bar);
        LinearLayout columns = new LinearLayout(getContext());
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = new NumberPicker(getContext());
            wheels[i].setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
            wheels[i].setOnValueChangedListener((picker, old, now) -> fill(column + 1));
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        box.addView(columns);
        fill(0);
        box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return box;
    }

    private TextView button(String text, int padding, OnClickListener click) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(click);
        return button;
    }

    /** Fills this column from the picks on its left, then the columns after it. */
    private void fill(int column) {
        if (column >= wheels.length) {
            return;
        }
        List<T> items = column == 0 ? options1
                : column == 1 ? (options2 == null ? null : options2.get(value(0)))
                : (options3 == null ? null : options3.get(value(0)).get(value(1)));
        NumberPicker wheel = wheels[column];
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(column == 0 ? VISIBLE : GONE);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
        } else {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            wheel.setVisibility(VISIBLE);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(0);
        }
        fill(column + 1);
    }

    private int value(int column) {
        return wheels[column].getValue();
    }
}
