package androidx.recyclerview.widget

/**
 * DiffUtil.ItemCallback under its renamed name and member names, as the app's diff callbacks
 * (app.language.ui.LanguageDiffCallback) override them.
 */
abstract class for__2<T : Any> : DiffUtil.ItemCallback<T>() {
    abstract fun try__3(oldItem: T, newItem: T): Boolean
    abstract fun for__3(oldItem: T, newItem: T): Boolean
    open fun catch__3(oldItem: T, newItem: T): Any? = null

    final override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = try__3(oldItem, newItem)
    final override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = for__3(oldItem, newItem)
    final override fun getChangePayload(oldItem: T, newItem: T): Any? = catch__3(oldItem, newItem)
}
