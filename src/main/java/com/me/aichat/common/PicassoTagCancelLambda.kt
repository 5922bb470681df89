/*
 * Suspend lambda that cancels every Picasso request tagged with tag. The scope argument is
 * ignored.
 */
package com.me.aichat.common

import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope

class PicassoTagCancelLambda(val tag: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Picasso.get().cancelTag(tag)
    }
}
