/*
 * Top of the region tree. getProvinces returns the stored list itself, so changes a caller makes
 * reach this object.
 */
package com.cydeto.student.course.model.address;

import java.util.List;

/**
 * The regions of assets/city.json: provinces, their cities, their districts.
 */
public class PickerData {
    private List<Province> provinces;

    public List<Province> getProvinces() {
        return provinces;
    }
}
