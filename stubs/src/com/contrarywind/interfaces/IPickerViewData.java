// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), which Maven does not serve: the members this app calls.
package com.contrarywind.interfaces;

/** An item of a picker column; the column shows this text. */
public interface IPickerViewData {
    String getPickerViewText();
}
