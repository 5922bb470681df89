package app.ui2

import androidx.compose.runtime.n_2
import app.callback.IntCallback

// Click action: signals the callback with the index, then runs the latest action held in the state.
class DeferredAction(
  val callback: IntCallback,
  val index: Int,
  val action: n_2<*>,
) : Function0<Unit> {
  override fun invoke() {
    callback.notifyIndex(index)
    (action.value as Function0<*>).invoke()
  }
}
