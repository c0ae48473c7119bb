package com.cydeto.student.course.http.service

object APIHost {

    /**
     * Base host for every path in the API objects; it has no trailing slash, so paths supply their
     * own separator.
     */
    const val API_HOST = "https://live.example"

}
