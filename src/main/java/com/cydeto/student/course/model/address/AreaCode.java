/*
 * Pairs a country's dialing code with its name; the constructor sets both.
 */
package com.cydeto.student.course.model.address;

/**
 * 国家区号
 */
public class AreaCode {

    public AreaCode(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String countryName;

    public String countryCode;
}
