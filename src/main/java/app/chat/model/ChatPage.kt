/*
 * Holds a page of chat results: a count, query, media source, text, item list and loading flag.
 * Each value is also exposed as Compose mutable state for the UI to observe. The states read the
 * constructor values only once, at creation. Equality, hashing and toString use the immutable
 * constructor values, so writing to a state never changes how two pages compare.
 */
package app.chat.model

import androidx.compose.runtime.switch__2
import app.proxy.StringDecoder

class ChatPage(
    val count: Int,
    val query: String,
    val source: MediaSource,
    val text: String,
    val items: List<*>,
    val loading: Boolean,
) {

    // Observable states seeded with the initial values.
    val countState = androidx.compose.runtime.mutableStateOf(count)
    val queryState = androidx.compose.runtime.mutableStateOf(query)
    val sourceState = androidx.compose.runtime.mutableStateOf(source)
    val textState = androidx.compose.runtime.mutableStateOf(text)
    /**
     * The state holds the list that was passed in, and no copy is made here.
     */
    val itemsState = androidx.compose.runtime.mutableStateOf(items)
    val loadingState = androidx.compose.runtime.mutableStateOf(loading)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatPage) return false
        if (count != other.count) return false
        if (query != other.query) return false
        if (source != other.source) return false
        if (text != other.text) return false
        // Item lists compare with their own equals, so with standard lists two pages match when
        // they hold the same elements in the same order.
        if (items != other.items) return false
        if (loading != other.loading) return false
        return true
    }

    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + loading.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + query +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + items +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + loading +
                ")"
    }
}
