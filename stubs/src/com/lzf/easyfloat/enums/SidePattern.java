// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve: the members this app calls.
package com.lzf.easyfloat.enums;

/** DEFAULT leaves a dragged float where it is let go; RESULT_SIDE moves it to the nearer side then. */
public enum SidePattern {
    DEFAULT, RESULT_SIDE
}
