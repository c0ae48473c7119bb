/*
 * First level of the region picker: a province's code, name and cities, labelled in the picker by
 * name.
 */
package com.cydeto.student.course.model.address;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class Province implements IPickerViewData {
    private String code;
    private String name;
    private List<City> cities;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list, not a copy, and null stays null.
     */
    public List<City> getCities() {
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
