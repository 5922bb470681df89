/*
 * Composes one pager page as a staggered grid of roles. invoke takes the page index from its
 * second argument and the Composer from its third. It remembers a RoleInitializer(3) callback and
 * records it as a side effect. It then builds a scroll-tracking modifier, 16 by 10 padding and 16
 * spacing, and passes them to the grid call together with a RoleItemsContent for that page.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.role

import android.content.Context
import androidx.compose.foundation.layout.z_2
import app.proxy.StringDecoder
import content.RoleItemsContent
import functions.Callback4
import model.RoleOptions
import modifiers.ModifierRoot
import scrolling.ScrollModifiers
import scrolling.ScrollTracker

/** Content of one pager page: a staggered grid of roles. */
class RoleScreenContent(
    val refreshing: Boolean,
    val scrollTracker: ScrollTracker,
    val roleState: RoleListState,
    val roles: List<*>,
    val options: RoleOptions,
    val context: Context,
) : Callback4 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val page = (o1 as Number).toInt()
        val composer = o2 as androidx.compose.runtime.Composer
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceableGroup(762068692)
        var remembered = composerImpl.rememberedValue()
        // The callback is created only on first composition; later recompositions reuse the
        // remembered instance.
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = RoleInitializer(3)
            composerImpl.updateRememberedValue(remembered)
        }
        val function = remembered as Function0<*>
        composerImpl.endReplaceableGroup()
        // The callback runs after the composition's changes are applied, once for each composition
        // of this page.
        composerImpl.recordSideEffect(function as () -> Unit)
        val cells = androidx.compose.foundation.lazy.staggeredgrid.package__2()
        val modifier = ScrollModifiers.track(ModifierRoot.empty, refreshing, scrollTracker, roleState)
        val horizontal = 16f
        val arrangement = androidx.compose.foundation.layout.catch__2.this__3(horizontal)
        val vertical = 10f
        val padding = z_2(horizontal, vertical, horizontal, vertical)
        // 1769472 and 0 are passed as the grid call's change masks.
        StringDecoder.staggeredGrid(cells, modifier, null, padding, false, 20f, arrangement, null, false, null,
            RoleItemsContent(roles, page, options, context, 1), composerImpl, 1769472, 0)
        return Unit
    }
}
