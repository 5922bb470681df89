/*
 * Holds the arguments of one of two border-drawing composable calls and replays that call when
 * invoked with a composer. The constructor used fixes caseIndex: the one taking a String stores it
 * in content and selects case 0, which forwards to BorderedIconBox.render; the one taking a
 * Function0 selects case 1, which forwards to LayoutComposablesKt.applyBorder. The second invoke
 * argument is cast to a number, and the result is not used.
 */
package animation

import androidx.compose.runtime.Composer
import animation.LayoutComposablesKt
import androidx.compose.ui.Modifier
import app.proxy.StringDecoder

class BorderLambda : Function2<Any?, Any?, Any?> {

    val caseIndex: Int
    val modifier: Modifier?
    val width: Int
    val flagsA: Int
    val color: Long
    val content: Any?
    val changedFlags: Int

    constructor(
        modifier: Modifier?,
        width: Int,
        flagsA: Int,
        color: Long,
        content: Function0<*>?,
        changedFlags: Int,
    ) {
        caseIndex = 1
        this.modifier = modifier
        this.width = width
        this.flagsA = flagsA
        this.color = color
        this.content = content
        this.changedFlags = changedFlags
    }

    /**
     * The String sits where the other constructor has flagsA, and flagsA moves to where the
     * Function0 was, so the argument types alone decide which case is built.
     */
    constructor(
        modifier: Modifier?,
        width: Int,
        text: String?,
        color: Long,
        flagsA: Int,
        changedFlags: Int,
    ) {
        caseIndex = 0
        this.modifier = modifier
        this.width = width
        this.content = text
        this.color = color
        this.flagsA = flagsA
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content = this.content
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Case 0 sets the low bit of flagsA before passing it through protected__3, and
                // hands changedFlags on unchanged as the last argument.
                val protectedFlags = androidx.compose.runtime.switch__2.protected__3(this.flagsA or 1)
                val color = this.color
                val changedFlags = this.changedFlags
                BorderedIconBox.render(modifier, width, content as String?, color, composer, protectedFlags, changedFlags)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val function = content as Function0<*>
                // Case 1 sets the low bit of changedFlags instead, so the two cases differ in
                // which stored field carries the adjusted flags.
                val protectedFlags = androidx.compose.runtime.switch__2.protected__3(this.changedFlags or 1)
                val flagsA = this.flagsA
                val color = this.color
                LayoutComposablesKt.applyBorder(modifier, width, flagsA, color, function, composer, protectedFlags)
                return Unit
            }
        }
    }
}
