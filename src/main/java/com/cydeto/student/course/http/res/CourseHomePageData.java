/*
 * Home page payload holding banner adverts, the user's coupons and course columns.
 */
package com.cydeto.student.course.http.res;

import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.model.coupon.Coupon;

import java.util.List;

public class CourseHomePageData {
    public List<Advert> banners;
    public List<Coupon> couponUserModels;
    public List<PageColumn> pageColumns;
}
