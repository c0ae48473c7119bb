// Stand-in for drake BRV (com.drake.brv.BindingAdapter), which Maven does not serve: the members this app calls.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter set up by registration: each model class is mapped to an item layout with
 * addType, clicks on item views are registered by view id with onClick, and onBind fills a row.
 * The view type of a row is the layout id its model's class maps to.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to the function that gives the item layout for a model at a position. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var data: MutableList<Any?> = ArrayList()

    /** The rows shown; assigning replaces them all. */
    @set:JvmName("assignModels")
    var models: List<Any?>?
        get() = data
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            data = value?.toMutableList() ?: ArrayList()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** Appends rows after the ones shown. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = data.size
        data.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** Every model of class M is shown with [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** Every model of class M is shown with the layout the block gives for it (model, position). */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    /** Runs [block] when the view with one of these ids in a row is clicked; it gets that id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) clickListeners[viewId] = block
    }

    /** The `R.id.x.onClick { }` form of [onClick]. */
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    /** Runs once for each row holder created, with its view type. */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /** Runs each time a row is bound to its model. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        val model = data[position] ?: throw IllegalStateException("Null model at $position")
        val type = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for ${model.javaClass.name}")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = data[position]
        // With no header rows in this stub, the model position is just the adapter position; in
        // BRV, modelPosition leaves out the rows added as headers.
        holder.modelPosition = position
        onBind?.invoke(holder)
    }

    /** A row: its model, its position and its view binding. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        @PublishedApi
        internal var viewBinding: ViewBinding? = null

        internal var model: Any? = null

        /** Position of the bound model in the adapter's models. */
        var modelPosition = 0
            internal set

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** The row's binding, made once through the binding class's static bind(View). */
        inline fun <reified VB : ViewBinding> getBinding(): VB {
            (viewBinding as? VB)?.let { return it }
            val binding = VB::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as VB
            viewBinding = binding
            return binding
        }
    }
}
