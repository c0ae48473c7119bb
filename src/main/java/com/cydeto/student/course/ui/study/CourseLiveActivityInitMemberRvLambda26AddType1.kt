package com.cydeto.student.course.ui.study

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Item type mapper for addType: always returns the given layout. */
class CourseLiveActivityInitMemberRvLambda26AddType1(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int>  {
    /**
     * Item and position are ignored, so every item in this adapter slot gets the same view type.
     */
    override operator fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
