package b

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable lambda (ComposableLambda) under the renamed name the code uses. */
typealias for__2 = ComposableLambda

/** The composable lambda of [block] under the compiler's [key]; [tracked] as the compiler sets it. */
fun for__2(key: Int, block: Any, tracked: Boolean): for__2 = composableLambdaInstance(key, tracked, block)
