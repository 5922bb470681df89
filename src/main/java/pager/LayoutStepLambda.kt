/*
 * Captures a full set of pager layout arguments, from modifier and fling settings to content, so
 * they can be replayed later. Each invocation takes a Composer and an int and forwards every
 * captured value to ErrorLogger.log, along with flag values derived from changed and defaults.
 */
package pager

import androidx.compose.foundation.S_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.y_2
import content.PageContent
import androidx.compose.ui.Modifier
import core.PageAlignment
import app.host.ErrorLogger
import nested.NestedConnection
import paging.CrossAlignment
import paging.TargetedFling

// -------------------------------------------------------------------------
// Lambda Implementations
// -------------------------------------------------------------------------
class LayoutStepLambda(
  val modifier: Modifier,
  val delegate: AdTypeIds,
  val insets: y_2,
  val reversed: Boolean,
  val orientation: Orientation,
  val fling: TargetedFling,
  val enabled: Boolean,
  val effect: S_2,
  val extraCount: Int,
  val spacing: Float,
  val variant: CardVariant,
  val connection: NestedConnection,
  val keyFactory: (Any?) -> Any?,
  val alignment: PageAlignment,
  val crossAlignment: CrossAlignment,
  val content: PageContent,
  val changed: Int,
  val defaults: Int,
) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    // p1 must be a Composer and p2 a Number, otherwise these casts throw ClassCastException.
    val `$composer` = p1 as androidx.compose.runtime.Composer
    (p2 as Number).toInt()
    // The low bit is forced on before the conversion, so a changed value of 6 is passed in as 7.
    val `$changed` = androidx.compose.runtime.switch__2.protected__3(changed or 1)
    val `$default` = androidx.compose.runtime.switch__2.protected__3(defaults)
    ErrorLogger.log(modifier, delegate, insets, reversed, orientation, fling, enabled, effect, extraCount, spacing, variant, connection, keyFactory, alignment, crossAlignment, content, `$composer`, `$changed`, `$default`)
  }
}
