/*
 * Guards preconditions: when a check fails it throws IllegalArgumentException,
 * IllegalStateException, IndexOutOfBoundsException or NullPointerException, and builds the message
 * with Util.lenientFormat only at that point. The index checks share badPositionIndex to word
 * position errors, and a negative size there raises IllegalArgumentException instead of an index
 * error. pagerContent composes a horizontal pager. It folds each argument's change state into bit
 * masks, remembers a fling behaviour and a nested scroll connection keyed on the pager state,
 * passes everything to PagerLayout.layout and registers PagerRecompose so the call can restart
 * with the same arguments. The file also holds a point-in-bounds test and a loop that closes
 * writer groups around an index.
 */
package app.host

import android.graphics.Bitmap
import androidx.compose.animation.C_2
import androidx.compose.animation.core.U_2
import androidx.compose.foundation.S_2
import androidx.compose.foundation.T_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.y_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.W_2
import androidx.compose.runtime.new__2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.G_2
import androidx.compose.ui.unit.LayoutDirection
import app.proxy.StringDecoder
import content.PageContent
import fling.FlingDefaults
import fling.PageFlingBehavior
import fling.SnapAnchor
import fling.SnapLayout
import geometry.Bounds
import metrics.ScreenDensity
import pager.CardVariant
import pager.ChatUiState
import pager.PageScrollConnection
import pager.PageSnapConfig
import pager.PageSnapProvider
import pager.PagerRecompose
import scroll.NestedConnection
import text.Concat
import ui.ModifierChain
import ui.VerticalPlacement

/**
 * The message is formatted only when the check fails, so a passing check does no string work; obj
 * and obj2 fill the first two %s placeholders in order.
 */
fun checkArgument(bl: Boolean, string: String?, obj: Any?, obj2: Any?) {
    if (!bl) {
        throw IllegalArgumentException(Util.lenientFormat(string, obj, obj2))
    }
}

fun checkArgument(bl: Boolean) {
    if (!bl) {
        throw IllegalArgumentException()
    }
}

/**
 * The valid range is 0 until n2, exclusive. Example: n=3 and n2=3 fails with "index (3) must be
 * less than size (3)"; for n=-1 the negative index is reported even when n2 is also negative.
 */
fun checkElementIndex(n: Int, n2: Int) {
    if (n < 0 || n >= n2) {
        val string = if (n < 0) {
            Util.lenientFormat("%s (%s) must not be negative", "index", n)
        } else {
            // A negative size is only noticed when the index is non-negative, and it then raises
            // IllegalArgumentException instead of IndexOutOfBoundsException.
            if (n2 < 0) {
                throw IllegalArgumentException(Concat.join(n2, "negative size: "))
            }
            Util.lenientFormat("%s (%s) must be less than size (%s)", "index", n, n2)
        }
        throw IndexOutOfBoundsException(string)
    }
}

fun checkNotNull(obj: Any?, string: String?) {
    // For a null message, string.toString() gives the text "null", so the exception always carries
    // a message.
    obj ?: throw NullPointerException(string.toString())
}

/**
 * Unlike checkElementIndex, index == size is accepted, so for size 4 every position from 0 through
 * 4 passes.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * The message is used as given, with no placeholders; a null message gives an exception without a
 * message.
 */
fun checkArgument(bl: Boolean, string: String?) {
    if (!bl) {
        throw IllegalArgumentException(string)
    }
}

/**
 * Accepts 0 <= index <= n <= n2, and the message names the first bound broken. Example: index=2,
 * n=1, n2=5 leaves both ends in range, so it reports "end index (1) must not be less than start
 * index (2)".
 */
fun checkPositionIndexes(index: Int, n: Int, n2: Int) {
    if (index < 0 || n < index || n > n2) {
        val string = if (index < 0 || index > n2) {
            badPositionIndex(index, n2, "start index")
        } else if (n < 0 || n > n2) {
            badPositionIndex(n, n2, "end index")
        } else {
            Util.lenientFormat("end index (%s) must not be less than start index (%s)", n, index)
        }
        throw IndexOutOfBoundsException(string)
    }
}

/**
 * Callers reach this only after a failed check, so index is either negative or greater than n; a
 * negative n with a non-negative index throws instead of returning a message.
 */
fun badPositionIndex(index: Int, n: Int, string: String?): String {
    return when {
        index < 0 -> Util.lenientFormat("%s (%s) must not be negative", string, index)
        n < 0 -> throw IllegalArgumentException(Concat.join(n, "negative size: "))
        else -> Util.lenientFormat("%s (%s) must not be greater than size (%s)", string, index, n)
    }
}

/**
 * Same as the Any? overload, but with two Int values for the placeholders.
 */
fun checkArgument(bl: Boolean, string: String?, n: Int, n2: Int) {
    if (!bl) {
        throw IllegalArgumentException(Util.lenientFormat(string, n, n2))
    }
}

/**
 * Composes a horizontally scrolling pager. [changed], [changed1] and [defaults] are the composer's
 * change and default flags; unless the group is skipped, the fling behaviour, nested scroll
 * connection, snap position and overscroll effect are always the remembered defaults.
 */
fun pagerContent(
    state: ChatUiState,
    modifier: ModifierChain,
    paddingValues: y_2?,
    variant: CardVariant,
    beyondPageCount: Int,
    pageSpacing: Float,
    verticalAlignment: VerticalPlacement,
    flingBehavior: PageFlingBehavior?,
    userScrollEnabled: Boolean,
    reverseLayout: Boolean,
    key: Function1<*, *>?,
    nestedScrollConnection: NestedConnection?,
    snapPosition: SnapAnchor?,
    overscrollEffect: S_2?,
    pageContent: PageContent,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    // Every path must reach endRestartGroup below so that a recomposition scope can be attached to
    // this group.
    composerImpl.startRestartGroup(-1372972868)
    // Each parameter has a bit field in dirty. When the caller passes zero for that field, the
    // composer is asked whether the value changed: state gets 4 if changed and 2 if unchanged, and
    // later fields get the same pair shifted up.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // A set bit in defaults means the argument was omitted; its field is forced to all ones, and
    // the value is replaced with its default further down.
    val paddingDefault = defaults and 4
    var padding: y_2? = paddingValues
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(paddingValues)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(variant)) 2048 else 1024)
    }
    val pageCountDefault = defaults and 0x10
    if (pageCountDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(beyondPageCount)) 16384 else 8192)
    }
    val spacingDefault = defaults and 0x20
    if (spacingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(pageSpacing)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(verticalAlignment)) 1048576 else 524288)
    }
    // The flingBehavior field is marked unchanged without comparing the value, since that value is
    // replaced or passed through unchanged.
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or 0x400000
    }
    val scrollDefault = defaults and 0x100
    if (scrollDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.this__3(userScrollEnabled)) 67108864 else 33554432)
    }
    // The top field of dirty is filled with 0x30000000 without comparing any argument.
    val dirtyAll = dirty or 0x30000000
    // dirty1 holds the second group of parameters, starting with key, which is compared by
    // instance and not by equality.
    val dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.changedInstance(key)) 4 else 2)
    } else {
        changed1
    }
    val dirty1WithConnection = if ((changed1 and 0x30) == 0) dirty1 or 0x10 else dirty1
    var dirty1All = dirty1WithConnection or 0x180
    if ((changed1 and 0xc00) == 0) {
        dirty1All = dirty1WithConnection or 0x580
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1All = dirty1All or (if (!composerImpl.changedInstance(pageContent)) 8192 else 16384)
    }
    val fling: PageFlingBehavior?
    val connection: NestedConnection?
    val snap: SnapAnchor?
    val overscroll: S_2?
    var pageCount = beyondPageCount
    var spacing = pageSpacing
    var scrollEnabled = userScrollEnabled
    var reverse = reverseLayout
    // The body runs when bit 0 of dirtyAll is set or when the masked fields of dirtyAll or
    // dirty1All differ from the fixed patterns 306783378 and 9362; otherwise the else branch skips
    // the group.
    if (composerImpl.c(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1All and 0x2493) != 9362)) {
        composerImpl.h()
        val flags: Int
        val flags1: Int
        // Here the defaults were already resolved, so the group skips to its end and uses the
        // passed values; the masks clear the fields of the parameters this branch would otherwise
        // replace.
        if ((changed and 1) != 0 && !composerImpl.finally__3()) {
            composerImpl.skipToGroupEnd()
            flags = dirtyAll and 0xfe3fffff.toInt()
            flags1 = dirty1All and 0x1c70.inv()
            fling = flingBehavior
            connection = nestedScrollConnection
            snap = snapPosition
            overscroll = overscrollEffect
        } else {
            // Omitted padding becomes zero on all four sides.
            if (paddingDefault != 0) {
                val zero = 0f
                padding = z_2(zero, zero, zero, zero)
            }
            pageCount = if (pageCountDefault != 0) 0 else pageCount
            spacing = if (spacingDefault != 0) 0f else spacing
            // Keeps only the state field of dirtyAll, so the remember check below depends on state
            // and the environment values.
            val stateFlags = (dirtyAll and 0xe) or 0x30000
            val snapConfig = PageSnapConfig()
            val decay = C_2.if__4(composerImpl)
            val bounds = U_2.if__4
            val animationSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = 1f)
            val density = composerImpl.consume(G_2.this__3) as ScreenDensity
            val direction = composerImpl.consume(G_2.super__3) as LayoutDirection
            // Worked cases for the state field: 2 gives 2 xor 6 = 4 and 2 and 6 = 2, so it is not
            // invalid; 4 gives 4 and 6 = 4, so it is invalid; 0 gives 0 xor 6 = 6 > 4, so the
            // composer is asked.
            val invalid = ((((stateFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (stateFlags and 6) == 4) or
                composerImpl.changed(decay) or
                composerImpl.changed(animationSpec) or
                composerImpl.changed(snapConfig) or
                composerImpl.changed(density) or
                composerImpl.changed(direction)
            // The fling behaviour is rebuilt only when an input changed or nothing was stored yet;
            // otherwise the stored instance is reused across recompositions.
            var remembered = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (invalid || remembered === empty) {
                val snapProvider = PageSnapProvider(state, direction, 0.5f)
                val snapLayout = SnapLayout(state, snapProvider, snapConfig)
                val threshold = FlingDefaults.THRESHOLD
                val behavior = PageFlingBehavior(snapLayout, decay, animationSpec)
                composerImpl.updateRememberedValue(behavior)
                remembered = behavior
            }
            fling = remembered as PageFlingBehavior
            flags = 0xfe3fffff.toInt() and dirtyAll
            // Omitted userScrollEnabled defaults to true.
            scrollEnabled = if (scrollDefault != 0) true else scrollEnabled
            val orientation = Orientation.Horizontal
            // The connection is remembered by the same rule, keyed only on the state field.
            val connectionFlags = (dirtyAll and 0xe) or 0x1b0
            val connectionInvalid =
                if ((((connectionFlags and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (connectionFlags and 6) == 4) 1 else 0
            var rememberedConnection = composerImpl.rememberedValue()
            if (connectionInvalid != 0 || rememberedConnection === empty) {
                rememberedConnection = PageScrollConnection(state, orientation)
                composerImpl.updateRememberedValue(rememberedConnection)
            }
            val pagerConnection = rememberedConnection as PageScrollConnection
            // On this path the snap position is SnapAnchor.DEFAULT, and reverse is set to false
            // whatever reverseLayout was passed.
            snap = SnapAnchor.DEFAULT
            overscroll = T_2.if__4(composerImpl)
            flags1 = dirty1All and 0x1c70.inv()
            connection = pagerConnection
            reverse = false
        }
        composerImpl.import__3()
        val orientation = Orientation.Horizontal
        val shifted = flags shr 6
        val leftShifted = flags shl 12
        val shifted1 = flags1 shl 6
        // The two trailing integers shift each field of flags and flags1 into the slot of the
        // matching argument in this call; constants such as 0x6000 and 0xc00 mark fields for
        // arguments that have no tracked bits here.
        PagerLayout.layout(
            modifier, state, padding, reverse, orientation, fling, scrollEnabled, overscroll, pageCount, spacing,
            variant, connection, key, verticalAlignment, snap, pageContent, composerImpl,
            ((flags shr 3) and 0xe) or 0x6000 or ((flags shl 3) and 0x70) or (flags and 0x380) or
                ((flags shr 18) and 0x1c00) or (shifted and 0x380000) or
                (0xe000000 and leftShifted) or (leftShifted and 0x70000000),
            ((flags shr 9) and 0xe) or 0xc00 or (shifted1 and 0x380) or (shifted and 0xe000) or
                ((flags1 shl 9) and 0x70000) or (shifted1 and 0x380000)
        )
    } else {
        // The group is skipped, so the passed values are kept and the restart below repeats the
        // same call.
        composerImpl.skipToGroupEnd()
        connection = nestedScrollConnection
        snap = snapPosition
        overscroll = overscrollEffect
        fling = flingBehavior
    }
    // When a scope is returned, it stores a PagerRecompose that holds the resolved arguments
    // together with the caller's original flag words.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PagerRecompose(
            state, modifier, padding, variant, pageCount, spacing, verticalAlignment, fling, scrollEnabled,
            reverse, key, connection, snap, overscroll, pageContent, changed, changed1, defaults
        ))
    }
}

fun checkState(bl: Boolean, string: String?, obj: Any?) {
    if (!bl) {
        throw IllegalStateException(Util.lenientFormat(string, obj))
    }
}

/**
 * Edges are inclusive: with left 0 and right 10, x = 10 is inside. A NaN coordinate fails every
 * comparison and counts as outside.
 */
fun isInside(bounds: Bounds, x: Float, y: Float): Boolean {
    val left = bounds.left
    return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
}

/**
 * Long overload; the value fills the single placeholder.
 */
fun checkArgument(value: Long, string: String?, bl: Boolean) {
    if (!bl) {
        throw IllegalArgumentException(Util.lenientFormat(string, value))
    }
}

/**
 * Closes groups on [writer] until [index] lies inside the current group or the root is reached.
 */
fun closeGroupsUntil(writer: W_2, applier: new__2, index: Int) {
    // The loop ends when index lies strictly after the current group start and before static__3,
    // or at the root when index is 0. Otherwise it ends one group per pass, calling catch__3 on
    // the applier only when throws__3 holds for the current group.
    while (true) {
        val current = writer.switch__3
        if (index > current && index < writer.static__3 || current == 0 && index == 0) {
            return
        }
        writer.implements__3()
        if (writer.throws__3(writer.switch__3)) {
            applier.catch__3()
        }
        writer.break__3()
    }
}

/**
 * Int overload of checkState; the message comes before the condition.
 */
fun checkState(string: String?, n: Int, bl: Boolean) {
    if (!bl) {
        throw IllegalStateException(Util.lenientFormat(string, n))
    }
}

fun checkArgument(bl: Boolean, string: String?, obj: Any?) {
    if (!bl) {
        throw IllegalArgumentException(Util.lenientFormat(string, obj))
    }
}

fun checkState(bl: Boolean) {
    if (!bl) {
        throw IllegalStateException()
    }
}

/**
 * Int overload with the message first and the condition last, unlike the other checkArgument
 * forms.
 */
fun checkArgument(string: String?, n: Int, bl: Boolean) {
    if (!bl) {
        throw IllegalArgumentException(Util.lenientFormat(string, n))
    }
}

fun checkState(bl: Boolean, string: String?) {
    if (!bl) {
        // A null message becomes the text "null" here, while checkArgument(bl, string) passes null
        // through as is.
        throw IllegalStateException(string.toString())
    }
}
