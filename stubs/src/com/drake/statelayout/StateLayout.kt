// Stand-in for drake StateLayout (com.drake.statelayout), which Maven does not serve: the members this app calls.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Shows either its content (its other children) or an empty view inflated from the layout named
 * by the app's `empty_layout` attribute.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @LayoutRes
    var emptyLayout: Int = emptyLayoutOf(context, attrs)

    /** The empty view, once [showEmpty] has inflated it. */
    var emptyView: View? = null
        private set

    /** Content children hidden by showEmpty, with the visibility each had. */
    private val hidden = LinkedHashMap<View, Int>()

    fun showEmpty() {
        var empty = emptyView
        if (empty == null && emptyLayout != View.NO_ID) {
            empty = LayoutInflater.from(context).inflate(emptyLayout, this, false)
            addView(empty)
            emptyView = empty
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === empty || hidden.containsKey(child)) continue
            hidden[child] = child.visibility
            child.visibility = View.GONE
        }
        empty?.visibility = View.VISIBLE
    }

    fun showContent() {
        emptyView?.visibility = View.GONE
        for ((child, visibility) in hidden) child.visibility = visibility
        hidden.clear()
    }
}

/**
 * The layout of the `empty_layout` attribute in [attrs]. The attribute is the app's own (its
 * attrs.xml), so its id is looked up by name.
 */
internal fun emptyLayoutOf(context: Context, attrs: AttributeSet?): Int {
    val attr = context.resources.getIdentifier("empty_layout", "attr", context.packageName)
    if (attrs == null || attr == 0) return View.NO_ID
    val array = context.obtainStyledAttributes(attrs, intArrayOf(attr))
    try {
        return array.getResourceId(0, View.NO_ID)
    } finally {
        array.recycle()
    }
}
