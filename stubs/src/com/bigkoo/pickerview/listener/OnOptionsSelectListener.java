// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), which Maven does not serve: the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** The positions picked in the three columns (0 where a column is not used), on confirm. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
