package androidx.recyclerview.widget

/**
 * ListAdapter under its renamed name and member names, as the app's list adapters
 * (app.language.ui.LanguageAdapter) override and call them. The diff callback compares the list's items.
 */
@Suppress("UNCHECKED_CAST")
abstract class volatile__2<T, VH : RecyclerView.ViewHolder>(callback: DiffUtil.ItemCallback<*>) :
    ListAdapter<T, VH>(callback as DiffUtil.ItemCallback<T>) {
    abstract fun goto__3(parent: android.view.ViewGroup, viewType: Int): VH
    abstract fun case__2(holder: VH, position: Int)
    open fun else__3(holder: VH, position: Int, payloads: MutableList<Any>) = case__2(holder, position)

    /** The item at [position] of the current list. */
    fun const__3(position: Int): T = getItem(position)

    /** Shows [list] (submitList). */
    fun final__3(list: List<*>?) = submitList(list as List<T>?)

    final override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): VH = goto__3(parent, viewType)
    final override fun onBindViewHolder(holder: VH, position: Int) = case__2(holder, position)
    final override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) =
        else__3(holder, position, payloads)
}
