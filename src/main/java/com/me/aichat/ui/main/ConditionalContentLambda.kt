/*
 * Picks trueTextRes or falseTextRes by the Boolean and renders it through ComposeHelpers.cachedIf,
 * each branch inside its own replaceable group.
 */
package com.me.aichat.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import helpers.ComposeHelpers

// Shows one of two resources depending on the animated state
class ConditionalContentLambda(val trueTextRes: Int, val falseTextRes: Int) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
	override fun invoke(scope: AnimatedContentScope, isOn: Boolean, composer: Composer, changed: Int) {
		if (isOn) {
			// Each branch has its own group key so Compose can tell the two apart when isOn flips.
			composer.startReplaceableGroup(-380069827)
			ComposeHelpers.cachedIf(trueTextRes, null, null, null, null, composer, 48, 2044)
			composer.endReplaceableGroup()
		} else {
			composer.startReplaceableGroup(-379942851)
			ComposeHelpers.cachedIf(falseTextRes, null, null, null, null, composer, 48, 2044)
			composer.endReplaceableGroup()
		}
	}
}
