package app.ui2

import androidx.compose.runtime.MutableState
import app.callback.IntCallback

// Click action: signals the callback with the index, then runs the latest action held in the state.
class DeferredAction(
  val callback: IntCallback,
  val index: Int,
  val action: MutableState<*>,
) : Function0<Unit> {
  override fun invoke() {
    callback.onValue(index)
    (action.value as Function0<*>).invoke()
  }
}
