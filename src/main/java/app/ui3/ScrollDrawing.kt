/*
 * Combines layer drawing, scroll-direction helpers, batched database statements and unsigned
 * 64-bit arithmetic. drawWithLayer draws a state's layer onto the draw context's canvas. On
 * software canvases it applies offset, transform, alpha and blend itself, and it can clip to the
 * outline. It then records the state as a dependency of the parent layer, draws, and closes what
 * it opened. The Long extensions treat values as unsigned, and unsignedToString relies on
 * unsignedDivide.
 */
package app.ui3

import androidx.compose.foundation.gestures.Orientation
import androidx.concurrent.futures.final__2
import androidx.constraintlayout.compose.if__2
import app.proxy.StringDecoder
import checks.ArgumentChecks
import app.dao.MetaDao
import dao.StatementBlock
import database.DatabaseRunner
import draw.DrawScope
import draw.LayerDrawScope
import geometry.SizeUtils
import graphics.CanvasHelper
import graphics.CollectViewModelStateLambda
import graphics.FlingSource
import graphics.LazyInitializer2
import graphics.RectOutline
import graphics.ScreenCallback
import graphics.ShapeOutline
import graphics.StateChecks
import graphics.VolatileHelper
import nodes.DrawNodeList
import pager.ChatUiState

object ScrollDrawing {

    fun drawWithLayer(
        drawScope: DrawScope,
        state: DrawState
    ) {
        val canvasHolder = drawScope.drawContext.public__3()
        val parent = drawScope.drawContext.throw__3 as DrawState?

        if (!state.isDrawn) {
            state.prepare()
            
            val layer = state.layer

            // Only a layer that reports not visible draws its content here; any exception from
            // that draw is swallowed so drawing continues.
            if (!layer.isVisible()) {
                try {
                    layer.draw(state.density, state.direction, state, state.alpha)
                } catch (e: Throwable) {
                    // Ignore
                }
            }

            // A positive elevation adds a save on the holder, matched by the restore near the end;
            // zero or less skips both.
            val hasPadding = layer.elevation() > 0f
            if (hasPadding) canvasHolder.save()

            val canvas = CanvasHelper.canvasOf(canvasHolder)
            val hardwareAccelerated = canvas.isHardwareAccelerated
            
            if (!hardwareAccelerated) {
                // Each Long packs two 32-bit ints, high half first; offset (10 shl 32) or 20 with
                // size (100 shl 32) or 50 gives edges left 10, top 20, right 110, bottom 70.
                val left = (state.offsetPacked shr 32).toInt().toFloat()
                val top = (state.offsetPacked and 0xFFFFFFFF).toInt().toFloat()
                val right = left + (state.sizePacked shr 32).toInt()
                val bottom = top + (state.sizePacked and 0xFFFFFFFF).toInt()

                val alpha = layer.alpha()
                val blendMode = layer.blendMode()
                // An offscreen saveLayer over those edges is used when alpha is below 1, the blend
                // mode is not mode 3, or the filter mode matches flag 1; otherwise a plain save is
                // enough.
                val needsLayer = alpha < 1f || !ShapeOutline.isSameMode(blendMode, 3) || FilterMode.isSameFlag(layer.filterMode(), 1)

                if (needsLayer) {
                    val paint = state.paint ?: ShapeOutline.createPaint().also { state.paint = it }
                    paint.setAlpha(alpha)
                    paint.setBlendMode(blendMode)
                    paint.setColorFilter(null)
                    canvas.saveLayer(left, top, right, bottom, paint.nativePaint)
                } else {
                    canvas.save()
                }

                canvas.translate(left, top)
                canvas.concat(layer.transform())
            }

            // Clipping happens only on a software canvas whose state needs a layer; the layer
            // opened for it is closed near the end.
            val isClipping = !hardwareAccelerated && state.isLayerNeeded

            if (isClipping) {
                canvasHolder.beginLayer()
                val outline = state.outline
                when (outline) {
                    is RectOutline -> FlingSource.clipRect(canvasHolder, outline.rect)
                    is LazyInitializer2 -> {
                        var roundRectPath = state.path
                        if (roundRectPath != null) {
                            roundRectPath.buffer.rewind()
                        } else {
                            roundRectPath = ScreenCallback.create()
                            state.path = roundRectPath
                        }
                        VolatileHelper.fill(roundRectPath, outline.roundRect)
                        canvasHolder.draw(roundRectPath, 1)
                    }
                    is CollectViewModelStateLambda -> canvasHolder.draw(outline.path, 1)
                }
            }

            if (parent != null) {
                val holder = parent.holder
                if (!holder.isActive) {
                    StateChecks.fail("Only add dependencies during a tracking")
                }

                // Dependencies stay in single until a second one arrives, then both move into a
                // DrawNodeList and single is cleared.
                val list = holder.list
                if (list != null) {
                    list.add(state)
                } else if (holder.single != null) {
                    val newList = DrawNodeList()
                    newList.add(holder.single!!)
                    newList.add(state)
                    holder.list = newList
                    holder.single = null
                } else {
                    holder.single = state
                }

                // count grows only for a new dependency: with other set, when removing the state
                // from it fails; otherwise when the state is not holder.removed, which is cleared
                // on a match.
                val add = if (holder.other != null) {
                    !holder.other!!.remove(state)
                } else {
                    if (holder.removed === state) {
                        holder.removed = null
                        false
                    } else {
                        true
                    }
                }

                if (add) state.count++
            }

            // A hardware canvas hands drawing to switchTo; otherwise the state draws itself
            // through a LayerDrawScope cached on the state.
            if (CanvasHelper.canvasOf(canvasHolder).isHardwareAccelerated) {
                layer.switchTo(canvasHolder)
            } else {
                val scope = state.scope ?: LayerDrawScope().also { state.scope = it }

                val density = state.density
                val direction = state.direction
                val size = SizeUtils.toSize(state.sizePacked)

                // The scope's density, direction, canvas, size and layer are swapped for this
                // state's values and restored in finally, so an exception still leaves the scope
                // as it was.
                val scopeState = scope.workSpec
                val prevDensity = scopeState.switch__3()
                val prevDirection = scopeState.private__3()
                val prevCanvas = scopeState.public__3()
                val prevSize = scopeState.strictfp__3()
                val prevLayer = scopeState.throw__3 as DrawState?

                scopeState.l(density)
                scopeState.n(direction)
                scopeState.k(canvasHolder)
                scopeState.o(size)
                scopeState.throw__3 = state

                canvasHolder.beginLayer()
                try {
                    state.draw(scope)
                } finally {
                    canvasHolder.endLayer()
                    scopeState.l(prevDensity)
                    scopeState.n(prevDirection)
                    scopeState.k(prevCanvas)
                    scopeState.o(prevSize)
                    scopeState.throw__3 = prevLayer
                }
            }

            if (isClipping) {
                canvasHolder.endLayer()
            }

            if (hasPadding) {
                canvasHolder.restore()
            }

            if (!hardwareAccelerated) {
                canvas.restore()
            }
        }
    }
    fun isScrollForward(state: ChatUiState, delta: Float): Boolean {
        // A reversed state negates delta; a positive result then counts as forward only with a
        // reversed config, a zero or negative one only without it. E.g. neither reversed: delta 5
        // gives false, -5 or 0 gives true.
        val physicalScrollDelta = if (state.isReversed()) -delta else delta

        val isReversed = state.scrollConfig().reversed

        return (physicalScrollDelta > 0 && isReversed) || (!(physicalScrollDelta > 0) && !isReversed)
    }
    /**
     * After flattening one level, each inner list is one statement's arguments; statements run one
     * after another, and empty input runs none.
     */
    suspend fun processLists(metaDao: MetaDao, lists: List<List<List<Any?>>>) {
        for (argList in lists.flatten()) {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Appends one placeholder per argument
            if__2.const__3(argList.size, builder)
            val query = final__2.while__3(byteArrayOf(), byteArrayOf(), builder)
            DatabaseRunner.runSuspending(
                metaDao.database,
                false,
                true,
                StatementBlock(1, argList, query)
            )
        }
    }

    /**
     * Each 32-bit half holds raw float bits rather than an int: the high half for horizontal
     * orientation, the low half otherwise.
     */
    fun getOffsetAlongAxis(state: ChatUiState): Float =
        if (state.scrollConfig().orientation == Orientation.Horizontal) {
            Float.fromBits((state.offsetPacked() shr 32).toInt())
        } else {
            Float.fromBits((state.offsetPacked() and 0xFFFFFFFFL).toInt())
        }

    /**
     * Packs [value] into the high 32 bits and zero into the low 32 bits.
     */
    @JvmStatic
    fun packToLong(value: Int): Long {
        // The or adds nothing, so the low half is zero; 3 gives 12884901888, and -1 gives
        // 0xFFFFFFFF00000000 because sign extension fills the high half.
        return value.toLong() shl 32 or (0L and 0xFFFFFFFFL)
    }

    /**
     * Returns the unsigned remainder from dividing the first argument
     * by the second where each argument and the result is interpreted
     * as an unsigned value.
     *
     * _Divide by zero:_ Attempting to perform the unsigned remainder
     * of a number by zero (`x.unsignedRemainder(0)`) will result in an
     * [java.lang.ArithmeticException].
     *
     * @param [k] The divisor of the unsigned remainder operation.
     */
    public fun Long.unsignedRemainder(k: Long): Long {
        // A negative k is at least 2^63 unsigned, so the quotient is 0 or 1 and the remainder is
        // this or this minus k. A non-negative this uses signed %. Otherwise halving with ushr,
        // dividing and doubling gives a quotient at most one short, fixed by subtracting k once.
        // E.g. -1 (2^64-1) by 10: estimate 1844674407370955160, leftover 15, result 5.
        return if (k < 0) if (toULong() < k.toULong()) this else this - k
        else if (this >= 0) this % k
        else {
            val quotient = ((this ushr 1) / k) shl 1
            this - quotient * k - if (java.lang.Long.compareUnsigned(this - quotient * k, k) >= 0) k else 0
        }
    }

    /**
     * Returns the unsigned quotient from dividing the first argument
     * by the second where each argument and the result is interpreted
     * as an unsigned value.
     *
     * _Divide by zero:_ Attempting to perform the unsigned quotient
     * of a number by zero (`x.unsignedDivide(0)`)
     * will result in an [java.lang.ArithmeticException].
     *
     * @param [k] The divisor of the unsigned quotient operation.
     */
    public fun Long.unsignedDivide(k: Long): Long {
        // Same halved estimate as unsignedRemainder, plus 1 when the leftover is still at least k;
        // e.g. -1 divided by 10 gives 1844674407370955161.
        return if (k < 0) if (toULong() < k.toULong()) 0L else 1L
        else if (this >= 0) this / k
        else {
            val quotient = ((this ushr 1) / k) shl 1
            quotient + if (java.lang.Long.compareUnsigned(this - quotient * k, k) >= 0) 1 else 0
        }
    }

    /**
     * Returns a String representation of the unsigned value with
     * the given radix.
     *
     * @param [base] The radix of the String representation.
     */
    public fun Long.unsignedToString(base: Int): String {
        ArgumentChecks.checkArgument(
            "radix (%s) must be between Character.MIN_RADIX and Character.MAX_RADIX",
            base,
            base >= 2 && base <= 36
        )
        // Zero and positive values read the same signed or unsigned, so only negative values take
        // the manual path below.
        if (this == 0L) return "0"
        if (this > 0) return toString(base)

        val digits = 64
        val buf = CharArray(digits)
        var index = digits
        var current = this

        val radix = base
        val mask = radix - 1
        // A power-of-two radix takes each digit from the low bits under mask and shifts right
        // unsigned; e.g. -1 in base 16 gives sixteen f digits.
        if ((radix and mask) == 0) {
            // Power-of-two case.
            val shift = Integer.numberOfTrailingZeros(radix)
            do {
                index--
                buf[index] = Character.forDigit(current.toInt() and mask, radix)
                current = current ushr shift
            } while (current != 0L)
        } else {
            // The first step divides as unsigned: an even radix halves both sides, which keeps the
            // floor quotient exact, and an odd radix uses unsignedDivide. The quotient then fits
            // the positive range, so the loop uses plain % and /. E.g. -1 in base 10: quotient
            // 1844674407370955161, last digit 5, result 18446744073709551615.
            var quotient = if ((radix and 1) == 0) {
                (current ushr 1) / (radix ushr 1)
            } else {
                current.unsignedDivide(radix.toLong())
            }
            val radixLong = radix.toLong()
            index = digits - 1
            buf[index] = Character.forDigit((current - quotient * radixLong).toInt(), radix)
            while (quotient > 0L) {
                index--
                buf[index] = Character.forDigit((quotient % radixLong).toInt(), radix)
                quotient /= radixLong
            }
        }
        return String(buf, index, digits - index)
    }

}
