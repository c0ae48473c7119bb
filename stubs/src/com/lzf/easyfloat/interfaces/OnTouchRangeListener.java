// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve: the members this app calls.
package com.lzf.easyfloat.interfaces;

import com.lzf.easyfloat.widget.BaseSwitchView;

public interface OnTouchRangeListener {

    void touchInRange(boolean inRange, BaseSwitchView view);

    void touchUpInRange();
}
