/*
 * Turns a grade value saved as a numeric string into its display name by indexing a fixed array in
 * grade order.
 */
package com.cydeto.student.course.utils;

/**
 * Names of the grade values the grade picker saves: 1–6 primary school, 7–9 junior, 10–12 senior
 * high school, 13–16 university.
 */
public final class SubjectUtil {

    private static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
            "初一", "初二", "初三", "高一", "高二", "高三", "大一", "大二", "大三", "大四"};

    private SubjectUtil() {
    }

    /**
     * The grade's name, or "" for no grade or an unknown value.
     */
    public static String value2name(String value) {
        try {
            int grade = Integer.parseInt(value);
            // Value v maps to GRADES[v - 1]. For example, "7" gives index 6, "初一", while "0" or
            // "17" fall outside 1–16 and give "".
            return grade >= 1 && grade <= GRADES.length ? GRADES[grade - 1] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
