/*
 * Copies the two keys out of the result map at construction. A key absent from the map leaves its
 * field null, and a null map throws NullPointerException.
 */
package com.cydeto.student.course.model.order;

import java.util.Map;

/**
 * What Alipay's payV2 answers: resultStatus ("9000" paid, "6001" cancelled) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> map) {
        resultStatus = map.get("resultStatus");
        result = map.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
