package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/** The list's AdapterBuilder; throws when the list has another adapter or none. */
fun RecyclerView.adapterOf(): AdapterBuilder =
    adapter as? AdapterBuilder ?: throw NullPointerException("RecyclerView without BindingAdapter")
