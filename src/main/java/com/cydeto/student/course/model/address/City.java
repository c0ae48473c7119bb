/*
 * One city level of the region picker, holding its code, its name and its list of districts.
 */
package com.cydeto.student.course.model.address;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class City implements IPickerViewData {
    private String code;
    private String name;
    private List<District> districts;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<District> getDistricts() {
        return districts;
    }

    /**
     * The picker displays this text, so a city appears under its name, not its code.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
