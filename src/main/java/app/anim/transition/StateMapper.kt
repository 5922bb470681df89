/*
 * Maps one input value according to variant, using three untyped slots whose meaning depends on
 * the variant. Variant 0 takes an Int and launches AdTypeFallback in the given CoroutineScope when
 * a Boolean State holds true. Variant 1 rewrites a Coil AsyncImagePainter.State so that it carries
 * a substitute for__2 value. Any other variant forwards the painter state to one of three optional
 * callbacks. Each slot must hold the type its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.anim.transition

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import pager.ChatUiState
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import q.for__2

class StateMapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val intValue = value as Int
                val coroutineScope = first as CoroutineScope
                val state = second as State<*>
                val uiState = third as ChatUiState
                // Launch only while the state flag is set.
                if (state.value as Boolean) {
                    coroutineScope.launch(block = AdTypeFallback(uiState, intValue, null))
                }
                return Unit
            }
            1 -> {
                // Swap in the placeholder, fallback or error painter where one is given.
                var asyncImageState = value as AsyncImagePainter.State
                // A Loading state is rebuilt around first when first is non-null. A null slot
                // leaves the incoming state unchanged.
                if (asyncImageState is AsyncImagePainter.State.Loading) {
                    val placeholder = first as for__2?
                    if (placeholder != null) {
                        asyncImageState = AsyncImagePainter.State.Loading(placeholder)
                    }
                } else if (asyncImageState is AsyncImagePainter.State.Error) {
                    val result = asyncImageState.result
                    // A NullRequestDataException selects second, and any other throwable selects
                    // third. The rebuilt Error keeps the original result. For example, an Error
                    // caused by NullRequestDataException with a null second is returned as it came
                    // in.
                    if (result.throwable is NullRequestDataException) {
                        val fallback = second as for__2?
                        if (fallback != null) {
                            asyncImageState = AsyncImagePainter.State.Error(fallback, result)
                        }
                    } else {
                        val error = third as for__2?
                        if (error != null) {
                            asyncImageState = AsyncImagePainter.State.Error(error, result)
                        }
                    }
                }
                // Success and Empty states pass through untouched.
                return asyncImageState
            }
            else -> {
                // Forward the state to the matching optional listener.
                val asyncImageState = value as AsyncImagePainter.State
                // Loading goes to first, Success to second and Error to third. A null slot drops
                // that event.
                if (asyncImageState is AsyncImagePainter.State.Loading) {
                    @Suppress("UNCHECKED_CAST")
                    (first as Function1<Any?, Any?>?)?.invoke(asyncImageState)
                } else if (asyncImageState is AsyncImagePainter.State.Success) {
                    @Suppress("UNCHECKED_CAST")
                    (second as Function1<Any?, Any?>?)?.invoke(asyncImageState)
                } else if (asyncImageState is AsyncImagePainter.State.Error) {
                    @Suppress("UNCHECKED_CAST")
                    (third as Function1<Any?, Any?>?)?.invoke(asyncImageState)
                } else if (asyncImageState !is AsyncImagePainter.State.Empty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
