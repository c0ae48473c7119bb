/*
 * Dictionary entry of a given type, used as a picker option that shows its title; getDefault
 * builds a fixed grade entry.
 */
package com.cydeto.student.course.http.res;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 年级/高考类别/订单退货原因字典
 */
public class Dictionary implements IPickerViewData {
    public static final String TYPE_GRADE = "common_grade";
    public static final String TYPE_GAOKAO = "gaokao_type";
    public static final String TYPE_ORDER_REFUND_CASE = "common_order_returns_reason";

    public String code;
    public String icon;
    public String title;
    public String typeCode;
    public int value;

    /**
     * Returns a new instance on each call, with value 5 and code common_grade_5, so callers can
     * change it without affecting other callers.
     */
    public static Dictionary getDefault() {
        final Dictionary dictionary = new Dictionary();
        dictionary.code = "common_grade_5";
        dictionary.icon = null;
        dictionary.title = "一年级";
        dictionary.typeCode = "common_grade";
        dictionary.value = 5;
        return dictionary;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
