package app.chat.ui

import android.content.Context
import android.os.Build
import androidx.compose.animation.A_2
import androidx.compose.animation.const__2
import androidx.compose.animation.j_2
import androidx.compose.animation.k_2
import androidx.compose.animation.r_2
import androidx.compose.animation.switch__2
import androidx.compose.animation.t_2
import androidx.compose.animation.transient__2
import androidx.compose.ui.graphics.Color
import app.anim.transition.SlideOffsetLambda
import app.blur.Controller
import app.blur.TrackSource
import app.chat.model.ChatEntry
import app.chat.model.ChatRecord
import app.chat.model.ChatRequest
import app.chat.model.IdKey
import app.chat.model.MessageBatch
import app.chat.model.MessageMarker
import app.chat.model.MessageStub
import app.chat.model.MessageSummary
import app.chat.model.TextMessage
import app.chat.model.TextValue
import app.sqlite.SqlStatement
import app.compose.state.TrackInfo
import logging.Logger2
import app.io.stream.Item
import app.proxy.StringDecoder
import app.throttle.ContextElement
import app.throttle.FlingAnimator
import app.ui.screens.AlarmWidget
import app.util.compat.UiCompat
import kotlin.coroutines.CoroutineContext

class MultiCaseAction(val operation: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (operation) {
            0 -> {
                return p1 as Int
            }
            1 -> {
                val controller: Controller = p1 as Controller
                controller.setRadius(value = 10)
                controller.setAlpha(Color(0x8F000000))
                val size4 = Color(0x8F000000)
                controller.setLayers(listOf(TrackSource(size4)))
                return Unit
            }
            2 -> {
                val controller: Controller = p1 as Controller
                controller.setRadius(value = 14)
                val size3 = Color(0x1FFFFFFF)
                controller.setLayers(listOf(TrackSource(size3)))
                return Unit
            }
            3 -> {
                val controller: Controller = p1 as Controller
                controller.setRadius(value = 10)
                controller.setAlpha(Color(0x8F9A4DFF))
                val size2 = Color(0x8F9A4DFF)
                controller.setLayers(listOf(TrackSource(size2)))
                return Unit
            }
            4 -> {
                val controller: Controller = p1 as Controller
                controller.setRadius(value = 10)
                controller.setAlpha(Color(0x8F000000))
                val size = Color(0x8F000000)
                controller.setLayers(listOf(TrackSource(size)))
                return Unit
            }
            5 -> {
                val scope = p1 as switch__2
                val enter: r_2 = switch__2.this__3(scope, androidx.compose.animation.core.tween(300), 4)
                    .if__4(k_2.new__3(androidx.compose.animation.core.tween(300), 2))
                val exit: t_2 = switch__2.break__3(scope, androidx.compose.animation.core.tween(300), 4)
                    .if__4(k_2.try__3(androidx.compose.animation.core.tween(300), 2))
                val transform = transient__2(enter, exit)
                val sizeTransform: A_2 = const__2.new__3(2)
                transform.try__3 = sizeTransform
                return transform
            }
            6 -> {
                val controller: Controller = p1 as Controller
                controller.setRadius(value = 20)
                val size9 = Color(0x0DFFFFFF)
                controller.setLayers(listOf(TrackSource(size9)))
                return Unit
            }
            7 -> {
                val controller: Controller = p1 as Controller
                controller.setRadius(value = 4)
                val size8 = Color(0x80FFFFFF)
                controller.setLayers(listOf(TrackSource(size8)))
                return Unit
            }
            8 -> {
                val entry: ChatEntry = p1 as ChatEntry
                return entry.id
            }
            9 -> {
                val entry: ChatEntry = p1 as ChatEntry
                val label = when (entry) {
                    is MessageSummary -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is IdKey -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is MessageBatch -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is TextMessage -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is ChatRequest -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is TextValue -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is MessageStub -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is MessageMarker -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                return label
            }
            10 -> {
                return p1 == null
            }
            11 -> {
                val context: Context = p1 as Context
                val builder = androidx.work.impl.model.super__2(context)
                val emptyFirst = ArrayList<Any>()
                val emptySecond = ArrayList<Any>()
                val emptyThird = ArrayList<Any>()
                val emptyFourth = ArrayList<Any>()
                val factoryEntries = ArrayList<Any>()
                // The factory variant depends on the platform version
                if (Build.VERSION.SDK_INT >= 28) {
                    val factory = k3.if__2(0)
                    factoryEntries.add(f3.new__2(factory, 1))
                } else {
                    val factory = k3.if__2(1)
                    factoryEntries.add(f3.new__2(factory, 1))
                }
                builder.new__3 = f3.try__2(
                    n5.f_2.this__3(emptyFirst), n5.f_2.this__3(emptySecond), n5.f_2.this__3(emptyThird),
                    n5.f_2.this__3(emptyFourth), n5.f_2.this__3(factoryEntries)
                )
                return builder.if__4()
            }
            12 -> {
                val controller: Controller = p1 as Controller
                val placeholderColor = AlarmWidget.placeholderColor
                controller.setLayers(listOf(TrackSource(placeholderColor)))
                controller.setRadius(value = 14)
                return Unit
            }
            13 -> {
                p1 as l.for__2
                return Unit
            }
            14 -> {
                return (p1 as ChatRecord).timestamp
            }
            15 -> {
                p1 as Int
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            16 -> {
                val scope = p1 as switch__2
                val enterOffset = SlideOffsetLambda(scope, 0)
                val one = 1L
                // x and y of 1 packed into a single long offset
                val packedOffset = (one and 0xffffffffL) or (one shl 32)
                val enter: r_2 = k_2.this__3(
                    androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = b0.catch__2(packedOffset)),
                    j_2(3, enterOffset)
                ).if__4(k_2.new__3(null, 3))
                val exitOffset = SlideOffsetLambda(scope, 1)
                val exit: t_2 = k_2.break__3(
                    androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = b0.catch__2(packedOffset)),
                    j_2(5, exitOffset)
                ).if__4(k_2.try__3(null, 3))
                return transient__2(enter, exit)
            }
            17 -> {
                val element = p1 as CoroutineContext.Element
                return element as? ContextElement
            }
            18 -> {
                val element = p1 as CoroutineContext.Element
                return element as? FlingAnimator
            }
            19 -> {
                val entry = p1 as Item
                return UiCompat.instance(entry.value2)
            }
            20 -> {
                p1 as Item
                return true
            }
            21 -> {
                p1 as SqlStatement
                return Unit
            }
            22 -> {
                val statement = p1 as SqlStatement
                return statement.step()
            }
            23 -> {
                val statement = p1 as SqlStatement
                return buildSet {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            24 -> {
                return p1 as coil3.compose.this__2
            }
            25 -> {
                p1 as Char
                return ""
            }
            26 -> {
                p1 as Int
                val statement = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val statement2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(statement, statement2)
                return Unit
            }
            27 -> {
                p1 as androidx.activity.static__2
                return Unit
            }
            28 -> {
                return (p1 as TrackInfo).addedAt
            }
        }
        p1 as Int
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
