/*
 * Declares an empty class; its instances hold no data and are equal only by identity.
 */
package com.cydeto.student.course.event

class LoginEvent
