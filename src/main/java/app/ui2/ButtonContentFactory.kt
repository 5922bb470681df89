package app.ui2

import E7.const__2
import I.goto__2
import androidx.compose.foundation.package__2
import androidx.compose.foundation.u_2
import androidx.compose.foundation.x_2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.throw__2
import androidx.compose.ui.platform.G_2
import app.callback.IntCallback
import app.core.Modifier2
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
) : const__2 {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    val modifier = p1 as Modifier2
    val composer = p2 as throw__2
    composer.l(1929999834)
    val local = G_2.const__3
    val property = composer.class__2(local) as IntCallback
    val state = switch__2.private__3(shouldEarlyDetect, composer)
    val indicated = x_2.if__4(modifier, uploadInfo, zipEntries)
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
    composer.while__3(false)
    return result
  }
}
