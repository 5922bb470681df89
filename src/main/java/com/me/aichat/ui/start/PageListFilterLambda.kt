package com.me.aichat.ui.start

/**
 * Passes the list through only while the second value is zero.
 */
internal class PageListFilterLambda {
    suspend operator fun <T> invoke(list: List<T>, value: Int): List<T>? {
        return if (value != 0) null else list
    }
}
