/*
 * Working replacement for BRV's BindingAdapter (com.github.liangjingkanji:BRV), built on
 * RecyclerView: the list shows `models`, each with the layout registered for its class by
 * addType; onBind / onPayload run for every bound (or partly rebound) row.
 */
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.BindingViewHolder as RowHolder
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Item layout by model class. */
    val typePool = LinkedHashMap<Class<*>, Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null

    /** The shown items; setting them redraws the list. */
    var models: List<Any?>? = null
        set(value) {
            field = if (value == null || value is ArrayList) value else ArrayList(value)
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(List<Any>) -> Unit) {
        onPayload = block
    }

    fun getModel(position: Int): Any? = models?.get(position)

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position) ?: throw NoSuchElementException("No model at $position")
        typePool[model.javaClass]?.let { return it }
        for ((type, layout) in typePool) {
            if (type.isInstance(model)) return layout
        }
        throw NoSuchElementException("No layout registered for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        createHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    /** Makes the holder of a newly inflated row. */
    open fun createHolder(itemView: View): BindingViewHolder = BindingViewHolder(itemView)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payloadBlock = onPayload
        if (payloads.isNotEmpty() && payloadBlock != null) {
            holder.bind(getModel(position))
            payloadBlock.invoke(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /** Row holder; its context, model and cached viewBinding are the app's row holder fields. */
    open inner class BindingViewHolder(itemView: View) : RowHolder(itemView) {
        val adapter: BindingAdapter get() = this@BindingAdapter

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** The row's model. */
        val item: Any? get() = model

        val modelPosition: Int get() = layoutPosition

        /** The row's binding, made once with the binding class's static bind(View). */
        inline fun <reified B> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
