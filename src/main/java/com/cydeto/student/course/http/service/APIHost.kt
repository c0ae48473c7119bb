/*
 * Holds the base address that RxHttp, through @DefaultDomain, puts in front of every relative
 * request path.
 */
package com.cydeto.student.course.http.service

import rxhttp.wrapper.annotation.DefaultDomain

object APIHost {

    @DefaultDomain
    const val API_HOST = "https://live.example"

}
