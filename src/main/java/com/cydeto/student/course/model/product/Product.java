/*
 * Wraps the reply listing the user's orders; isOk holds only for code "000000", and a null code
 * counts as failure because equals is called on the literal.
 */
package com.cydeto.student.course.model.product;

import com.cydeto.student.course.model.order.Order;

import java.util.List;

/**
 * The products the user joined, as the school system lists them.
 */
public class Product {
    private String code;
    private List<Order> data;

    public List<Order> getData() {
        return data;
    }

    public boolean isOk() {
        return "000000".equals(code);
    }
}
