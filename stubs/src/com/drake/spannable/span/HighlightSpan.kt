// Stand-in for drake Spannable (com.drake.spannable.span.HighlightSpan), which Maven does not serve: the members this app calls.
package com.drake.spannable.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Text in [color], not underlined; a tap runs [onClick] when the TextView's movement method
 * delivers span clicks (ClickableMovementMethod).
 */
open class HighlightSpan @JvmOverloads constructor(
    @param:ColorInt private val color: Int,
    onClick: ((View) -> Unit)? = null
) : ClickableSpan() {

    private val click = onClick

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        click?.invoke(widget)
    }
}
