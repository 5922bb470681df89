/*
 * Ties each of an element's four edges to the matching edge of its parent, then calls new__3 with
 * 0.5f.
 */
package com.me.aichat.ui.role

import androidx.constraintlayout.compose.ConstrainScope

object RoleConstraintAnimation : Function1<ConstrainScope, Unit> {
    override fun invoke(p0: ConstrainScope) {
        p0.top.linkTo(p0.parent.top)
        p0.start.linkTo(p0.parent.start)
        p0.end.linkTo(p0.parent.end)
        p0.bottom.linkTo(p0.parent.bottom)
        p0.new__3(0.5f)
    }
}
