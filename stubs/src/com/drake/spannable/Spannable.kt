// Stand-in for drake Spannable (com.drake.spannable), which Maven does not serve: the members this app calls.
@file:JvmName("Spannable")

package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * Each occurrence of [oldValue] gets what [replacement] returns for it: a span (or an array or
 * list of spans) is set over the occurrence, a CharSequence replaces its text, null leaves it.
 */
fun CharSequence.replaceSpan(oldValue: String, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    // Last match first, so a replaced text does not move the ranges still to be handled.
    for (match in Regex(Regex.escape(oldValue)).findAll(this).toList().asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val value = replacement(match)) {
            null -> {}
            is CharSequence -> builder.replace(start, end, value)
            else -> builder.setSpans(value, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

/** Appends [text] carrying [what]: a span, or an array or list of spans. */
fun CharSequence.addSpan(
    text: CharSequence,
    what: Any?,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    builder.setSpans(what, start, builder.length, flags)
    return builder
}

private fun SpannableStringBuilder.setSpans(what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> {}
        is Array<*> -> what.forEach { setSpans(it, start, end, flags) }
        is List<*> -> what.forEach { setSpans(it, start, end, flags) }
        else -> setSpan(what, start, end, flags)
    }
}
