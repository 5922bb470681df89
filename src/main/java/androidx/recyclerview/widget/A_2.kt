package androidx.recyclerview.widget

/** RecyclerView.ViewHolder under its renamed name, as the model-list dialog's view holder extends it. */
typealias A_2 = RecyclerView.ViewHolder
