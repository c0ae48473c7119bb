/*
 * Leaf level of the region picker, holding a code and a name; the picker shows the name.
 */
package com.cydeto.student.course.model.address;

import com.contrarywind.interfaces.IPickerViewData;

public class District implements IPickerViewData {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
