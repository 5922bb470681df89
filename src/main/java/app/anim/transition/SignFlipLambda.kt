/*
 * Negates an integer or keeps it, based on a boolean state.
 */
package app.anim.transition

import androidx.compose.runtime.State

class SignFlipLambda(val se: State<*>, val t: Int) : (Int) -> Int {
  /**
   * With t 0, false flips 3 to -3; otherwise true flips it.
   */
  override fun invoke(n: Int): Int = when (t) {
    0 -> if (!(se.value as Boolean)) -n else n
    else -> if (se.value as Boolean) -n else n
  }
}
