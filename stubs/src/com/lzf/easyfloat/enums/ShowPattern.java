// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve: the members this app calls.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND
}
