// Stand-in for drake BRV (com.drake.brv.PageRefreshLayout), which Maven does not serve: the members this app calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drake.statelayout.StateLayout
import com.drake.statelayout.emptyLayoutOf
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * A SmartRefreshLayout whose content child is wrapped in a [StateLayout], so it can show an empty
 * view (the app's `empty_layout` attribute) instead of the content. Showing either state ends a
 * running refresh or load-more.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    private val emptyLayout = emptyLayoutOf(context, attrs)
    private var stateLayout: StateLayout? = null
    private var onEmptyBlock: (View.(Any?) -> Unit)? = null

    override fun onFinishInflate() {
        for (i in 0 until childCount) {
            val content = getChildAt(i)
            if (content is RefreshComponent) continue
            val params = content.layoutParams
            removeViewAt(i)
            val state = StateLayout(context)
            state.emptyLayout = emptyLayout
            state.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(state, i, params)
            stateLayout = state
            break
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnRefreshListener { block() }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }

    /** Runs with the empty view as receiver and the tag given to showEmpty, each time it is shown. */
    fun onEmpty(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        onEmptyBlock = block
        return this
    }

    /** Starts a refresh, which calls the onRefresh block once the header is open. */
    fun refresh() {
        autoRefresh()
    }

    /** Ends the running refresh or load-more. */
    fun finish(success: Boolean = true) {
        when (state) {
            RefreshState.Refreshing -> finishRefresh(success)
            RefreshState.Loading -> finishLoadMore(success)
            else -> {}
        }
    }

    fun showEmpty(tag: Any? = null) {
        finish()
        val state = stateLayout ?: return
        state.showEmpty()
        val empty = state.emptyView ?: return
        onEmptyBlock?.invoke(empty, tag)
    }

    fun showContent() {
        finish()
        stateLayout?.showContent()
    }
}
