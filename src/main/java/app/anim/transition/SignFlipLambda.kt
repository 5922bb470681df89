package app.anim.transition

import androidx.compose.animation.switch__2

class SignFlipLambda(val se: switch__2, val t: Int) : (Int) -> Int {
  override fun invoke(n: Int): Int = when (t) {
    0 -> if (!(se.new__3() as Boolean)) -n else n
    else -> if (se.new__3() as Boolean) -n else n
  }
}
