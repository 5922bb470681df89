/*
 * Acts as a three-argument composable lambda that takes a Modifier and a Composer and returns the
 * modifier built by package__2.if__4. Inside one replaceable group, it reads an IntCallback from a
 * composition local and wraps shouldEarlyDetect into state. It then passes both to a
 * DeferredAction, which becomes the click action.
 */
package app.ui2

import I.goto__2
import androidx.compose.foundation.package__2
import androidx.compose.foundation.u_2
import androidx.compose.foundation.x_2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.G_2
import app.callback.IntCallback
import androidx.compose.ui.Modifier
import return_.catch__2

// Builds the composed modifier inside a group; clicks are routed through DeferredAction.
class ButtonContentFactory(
  val shouldEarlyDetect: Function0<*>,
  val uploadInfo: catch__2,
  val zipEntries: u_2,
  val sessionId: Boolean,
  val selection: String,
  val contentAlpha: goto__2,
  val options: Int,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    val modifier = p1 as Modifier
    val composer = p2 as Composer
    // Every path through invoke must reach endReplaceableGroup, or the composer's group structure
    // is left unbalanced.
    composer.startReplaceableGroup(1929999834)
    val local = G_2.const__3
    val property = composer.consume(local) as IntCallback
    val state = switch__2.private__3(shouldEarlyDetect, composer)
    val indicated = x_2.if__4(modifier, uploadInfo, zipEntries)
    // DeferredAction reads state.value when clicked, so it runs the latest shouldEarlyDetect held
    // in that state.
    val action = DeferredAction(property, options, state)
    val result =
      package__2.if__4(
        indicated,
        uploadInfo,
        null,
        sessionId,
        selection,
        contentAlpha,
        action,
      )
    composer.endReplaceableGroup()
    return result
  }
}
