/*
 * Pairs an order with its pay channel list; the constructor makes the list empty rather than null.
 */
package com.cydeto.student.course.model.order;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 订单详情页数据
 */

public class OrderDetailPageData {
    public Order order;
    public List<PayChannel> channels;

    public OrderDetailPageData() {
        channels = new ArrayList<>();
    }
}
