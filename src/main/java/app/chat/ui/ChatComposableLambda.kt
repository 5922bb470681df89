/*
 * Implements one three-argument function object whose switchId selects one of thirteen composable
 * bodies: ids 0 through 11 each have a branch, and every other id takes the last one. Each body
 * reads its two captured values by cast. The caller passes a scope, modifier, flag or inner lambda
 * as the first argument, the Composer as the second and an Int of change flags as the third. Most
 * bodies merge their own change check into those flags and skip all their work when nothing
 * changed and the composer allows skipping. Bodies that build callbacks or effects keep them in
 * the composer's slot table inside replaceable groups, so every start call must stay paired with
 * its end call. Body 1 returns a modifier and every other body returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.m_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import animation.ComposeLambda
import animation.ImageViewer
import chatdata.ChatItemState
import chatdata.MediaItem
import app.chat.model.MessageStub
import app.chat.flow.ChatTypeSendCoroutine
import chatlambdas.SlotContent
import chatmode.ChatTypeState
import chatmode.DefaultChatMode
import strings.StringCipher
import color.ColorUtils
import color.ColorValue
import com.me.aichat.R
import com.me.aichat.base.chat.ChatController
import com.me.aichat.common.view.dialog.DialogButtonAction
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.chat.ModelTextChatActivity
import components.UiComponents
import composition.ComposableBlock
import composition.ComposableLambdaFactory
import draw.Clips
import font.Weight
import functions.TriFunction
import app.chat.flow.ActionHandler
import image.AvatarImage
import imaging.ImageScales
import kotlin.jvm.internal.Intrinsics
import app.chat.model.MediaSource
import app.model.ModelInfo
import node.UiNode
import node.UiNodeSetters
import nodeupdate.KeyHashUpdater
import palette.AppColors
import app.compose.state.FlaggedItem
import app.compose.state.TrackInfo
import shapes.CornerShapes
import tabs.TabItems
import text.TextStyleSpec
import theme.ColorRoles
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import app.chat.ui.ChatComposablesKt

// Composable content lambdas of the chat screens; switchId selects the body.
class ChatComposableLambda(
    @JvmField val switchId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : TriFunction<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts p1, p2, p3 and both captures to the types that id expects. A switchId
     * paired with captures of other types fails with ClassCastException at the first mismatched
     * cast, not earlier.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (switchId) {
        0 -> {
            // Body 0 takes a Boolean as its first argument and uses it to choose between two
            // contents.
            val running = p1 as Boolean
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()

            var bits = flags
            // When the bits under mask 0xE are all clear, the caller has not reported whether
            // `running` changed. The body then asks the composer itself and ors in 4 for changed
            // or 2 for unchanged, so later checks can rely on those bits.
            if (flags and 0xE == 0) {
                bits = flags or if ((composer as Composer).changed(running)) 4 else 2
            }

            // Worked example: flags 16 with `running` unchanged gives bits 18, and 18 and 0x5B is
            // 18, so the body is skipped when composer.skipping is true. Flags 0 with no change
            // gives bits 2, which never equals 18 under the mask, so the body always runs.
            if (bits and 0x5B == 18 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.INSTANCE

                // Each branch sits in its own replaceable group with a distinct key. Flipping
                // `running` therefore replaces the other branch's slots instead of reading them as
                // its own.
                if (running) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-1966337313)
                    // firstCapture must be a ChatTypeState here, and secondCapture a
                    // ComposableBlock in the other branch; only the capture used by the taken
                    // branch is cast.
                    RoundedTitle(modifier, firstCapture as ChatTypeState, composerImpl, 6)
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-1966205129)
                    (secondCapture as ComposableBlock).invoke(modifier, composerImpl, 6)
                    composerImpl.endReplaceableGroup()
                }
            }

            Unit
        }
        // Body 1 is a modifier transform, not a content lambda: its result is the value the caller
        // receives, and the flags are read but otherwise unused.
        1 -> {
            val modifier = p1 as UiModifier
            val composer = p2 as Composer
            (p3 as Number).toInt()

            // Throws if the incoming modifier is null before any group is started, so no group is
            // left open on that failure.
            Intrinsics.checkNotNullParameter(modifier, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(-1628219401)

            // Example: with DefaultChatMode, or with ChatType.ChatRole, the modifier is clipped to
            // a circle, sized to 40 dp and bordered. Any other mode combined with any other type
            // only gets the 40 dp size.
            val result = if ((firstCapture as ChatTypeState) != DefaultChatMode.INSTANCE &&
                (secondCapture as ChatType) != ChatType.ChatRole
            ) {
                modifier.size(40f.dp)
            } else {
                val shape = CornerShapes.circle
                // Clipping happens before sizing, so the circle is cut from the modifier chain as
                // passed in and the 40 dp size is applied after it.
                val clipped = Clips.clip(modifier, shape).size(40f.dp)

                // The border reuses the same circle shape as the clip, so its outline follows the
                // clipped edge at 1.5 dp wide.
                clipped.border(1.5f.dp, ColorValue.transparent, shape)
            }

            // The group is closed before returning from either branch, keeping the composer's
            // group stack balanced.
            composerImpl.endReplaceableGroup()
            result
        }
        2 -> {
            val modifier = p1 as UiModifier
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(modifier, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            // This body does no change check of its own and trusts the caller's flags. Flags 16
            // gives 16 under mask 0x51, so it skips when the composer is skipping; flags 17 gives
            // 17, so it always runs.
            if (flags and 0x51 == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                // firstCapture supplies the message text and secondCapture the style; the other
                // arguments are passed as null, 0L, 0 or false.
                y_2.if__4(
                    (firstCapture as MessageStub).text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    secondCapture as TextStyleSpec,
                    composer,
                    0,
                    1572864,
                    65534
                )
            }

            Unit
        }
        3 -> {
            // Body 3 receives an AnimatedVisibilityScope; it is only null-checked and not used
            // further.
            val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(scope, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(949921118)

            // The ChatType capture is the key for the remembered ChatTypeSendCoroutine.
            val key = firstCapture as ChatType
            val shouldRecreate = composerImpl.changed(key)
            var effect = composerImpl.rememberedValue()
            val empty = Composer.Empty

            // The stored object is rebuilt only when the key changed or the slot is still
            // Composer.Empty on first composition. Otherwise the same instance is reused across
            // recompositions.
            if (shouldRecreate || effect === empty) {
                effect = ChatTypeSendCoroutine(key, null)
                composerImpl.updateRememberedValue(effect)
            }

            // The group is closed before the remembered object is handed on, so the slot reads
            // stay inside their own group.
            val launchBlock = effect as Function2<*, *, *>
            composerImpl.endReplaceableGroup()
            // The remembered ChatTypeSendCoroutine is passed to switch__2.else__3 together with
            // Unit.
            androidx.compose.runtime.switch__2.else__3(composerImpl, Unit, launchBlock)

            val rootModifier = EmptyModifier.INSTANCE
            composerImpl.startReplaceableGroup(949936007)

            val controller = secondCapture as ChatController
            // Same remember pattern, keyed on the ChatController, so a new controller produces a
            // new ActionHandler built with 12.
            val changedTag = composerImpl.changed(controller)
            var body = composerImpl.rememberedValue()

            if (changedTag || body === empty) {
                body = ActionHandler(controller, 12)
                composerImpl.updateRememberedValue(body)
            }

            val onAction = body as Function0<*>
            composerImpl.endReplaceableGroup()
            // The remembered handler goes to if__2.break__3 with the empty modifier and flags 6.
            androidx.constraintlayout.compose.if__2.break__3(rootModifier, onAction, composerImpl, 6)

            Unit
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val inner = p1 as Function2<Any?, Any?, Any?>
            // Bodies 4 and 8 wrap an inner composable: the first argument is the inner content,
            // which is always invoked after the optional placeholder.
            val invoker = p2 as Composer
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(inner, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            var bits = flags
            if (flags and 0xE == 0) {
                // Unlike the other bodies, this one uses changedInstance, which compares the inner
                // lambda by instance rather than by equality.
                bits = flags or if ((invoker as Composer).changedInstance(inner)) 4 else 2
            }

            if (bits and 0x5B == 18 && (invoker as Composer).skipping) {
                invoker.skipToGroupEnd()
            } else {
                val composerImpl = invoker as Composer
                composerImpl.startReplaceableGroup(-361622042)

                // Placeholder while the input is empty
                if (((firstCapture as MutableState<*>).value as String).length == 0) {
                    // The placeholder text comes from a string resource resolved through the
                    // composer, so it follows the current configuration.
                    val placeholder = androidx.work.impl.model.else__2.l(composerImpl, R.string.type_you_r_message_here)
                    val fontSize = ChatComposablesKt.textSize(14)
                    val lineHeight = ChatComposablesKt.lineHeight(16.8)
                    val normalWeight = Weight(400)
                    // The placeholder color is read from the State in secondCapture during
                    // composition, so a change to that state recomposes this body.
                    val color = ((secondCapture as State<*>).value as ColorValue).value
                    // The style is built from 14 text size, line height 16.8 and weight 400, with
                    // the given color; the trailing 16646136 is passed as it stands.
                    val textStyle = TextStyleSpec(
                        color,
                        fontSize,
                        normalWeight,
                        null,
                        0L,
                        null,
                        0,
                        lineHeight,
                        16646136
                    )

                    y_2.if__4(
                        placeholder,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        0,
                        0,
                        65534
                    )
                }

                composerImpl.endReplaceableGroup()
                // Inner content is invoked after the placeholder group closes, so it is emitted
                // after the placeholder. It receives only the bits under 0xE: for bits 18 that is
                // 2, reporting the inner lambda as unchanged.
                inner.invoke(composerImpl, bits and 0xE)
            }

            Unit
        }
        5 -> {
            val modifier = p1 as UiModifier
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(modifier, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            var bits = flags
            if (flags and 0xE == 0) {
                // Body 5 checks the modifier for changes and then follows the same skip rule as
                // body 0.
                bits = flags or if ((composer as Composer).changed(modifier)) 4 else 2
            }

            if (bits and 0x5B == 18 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                val action = secondCapture as DialogButtonAction

                // Both captured DialogButtonActions are forwarded in capture order, and the
                // modifier's change bits (bits and 0xE) are passed on so the callee can skip too.
                UiComponents.dialogAction(modifier, firstCapture as DialogButtonAction, action, composer, bits and 0xE)
            }

            Unit
        }
        6 -> {
            val scope = p1 as m_2
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(scope, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            var bits = flags
            if (flags and 0xE == 0) {
                // Body 6 checks its scope argument for changes, then follows the same skip rule as
                // body 0.
                bits = flags or if ((composer as Composer).changed(scope)) 4 else 2
            }

            if (bits and 0x5B == 18 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                @Suppress("UNCHECKED_CAST")
                val items = firstCapture as List<FlaggedItem>

                // One tab is emitted per FlaggedItem in list order; an empty list emits nothing.
                for (item in items) {
                    val modifier = scope.if__4(EmptyModifier.INSTANCE, 1.0f, true)
                    // Each item's selected flag is read from its own MutableState, so toggling one
                    // item's state recomposes this body.
                    val selected = (item.state as MutableState<*>).value as Boolean
                    val composerImpl = composer as Composer
                    // The group is opened and closed inside every iteration, so each item's
                    // remembered action gets its own group with the same key.
                    composerImpl.startReplaceableGroup(-2086195030)

                    val onSelect = secondCapture as Function1<*, *>
                    // `or` is used rather than `||` so both changed() calls run every time; each
                    // call reads a slot, and short-circuiting would shift the slot sequence for
                    // later reads.
                    val changed = composerImpl.changed(onSelect) or composerImpl.changed(item)
                    var action = composerImpl.rememberedValue()

                    if (changed || action === Composer.Empty) {
                        // The click action is rebuilt only when the callback or the item changes.
                        // It captures both, so invoking it can hand this item to onSelect.
                        action = ChatItemActions(13, onSelect, item)
                        composerImpl.updateRememberedValue(action)
                    }

                    val request = action as Function0<*>
                    composerImpl.endReplaceableGroup()

                    // Tab content is MediaSource(item, 3) wrapped under key 1728244478 with the
                    // current composer; the tab also receives the selected flag and the remembered
                    // action, with flags 3072.
                    TabItems.tabItem(
                        modifier,
                        selected,
                        request,
                        ComposableLambdaFactory.wrap(1728244478, MediaSource(item, 3), composerImpl),
                        composerImpl,
                        3072
                    )
                }
            }

            Unit
        }
        7 -> {
            val modifier = p1 as UiModifier
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(modifier, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            var bits = flags
            if (flags and 0xE == 0) {
                bits = flags or if ((composer as Composer).changed(modifier)) 4 else 2
            }

            if (bits and 0x5B == 18 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                // The TrackInfo capture supplies both the selected flag and the data handed to the
                // nested slot content.
                val content = firstCapture as TrackInfo
                val localKey = androidx.compose.material3.class_.if__4
                // The theme object is read as a composition local, so this body recomposes when
                // the provided value changes.
                val localTheme = (composer as Composer).consume(localKey) as androidx.compose.material3.this__2
                var colorScheme = localTheme.synchronized__3

                // Build the default colors once and cache them on the theme
                if (colorScheme == null) {
                    val primary = androidx.compose.material3.class_.if__4(localTheme, ColorRoles.primary)
                    val onPrimary = androidx.compose.material3.class_.if__4(localTheme, ColorRoles.onPrimary)
                    val unspecified = ColorValue.unspecified
                    val secondary = androidx.compose.material3.class_.if__4(localTheme, ColorRoles.secondary)
                    val onSecondary = androidx.compose.material3.class_.if__4(localTheme, ColorRoles.onSecondary)
                    val tertiary = androidx.compose.material3.class_.if__4(localTheme, ColorRoles.tertiary)
                    val onTertiary = androidx.compose.material3.class_.if__4(localTheme, ColorRoles.onTertiary)
                    val surface = androidx.compose.material3.class_.if__4(localTheme, ColorRoles.surface)
                    // The background is the theme background with ColorRoles.alpha applied, then
                    // blended with the theme's tint from while__3.
                    val backgroundAlpha = ColorValue.alpha(
                        androidx.compose.material3.class_.if__4(localTheme, ColorRoles.background),
                        ColorRoles.alpha
                    )
                    val tint = localTheme.while__3
                    val background = ColorUtils.blend(backgroundAlpha, tint)
                    val onSurfaceColor = androidx.compose.material3.class_.if__4(localTheme, ColorRoles.onSurface)
                    val disabledAlpha = ColorRoles.disabledAlpha
                    // onSurface, onSurfaceVariant, outline, error, onError and inverse all follow
                    // that same step: take a theme color, apply an alpha from ColorRoles, then
                    // blend it with the tint. Both error and onError use the disabled alpha.
                    val onSurface = ColorUtils.blend(ColorValue.alpha(onSurfaceColor, disabledAlpha), tint)
                    val onSurfaceVariant = ColorUtils.blend(
                        ColorValue.alpha(
                            androidx.compose.material3.class_.if__4(localTheme, ColorRoles.onSurfaceVariant),
                            ColorRoles.variantAlpha
                        ),
                        tint
                    )
                    val outline = ColorUtils.blend(
                        ColorValue.alpha(
                            androidx.compose.material3.class_.if__4(localTheme, ColorRoles.outline),
                            ColorRoles.outlineAlpha
                        ),
                        tint
                    )
                    val error = ColorUtils.blend(
                        ColorValue.alpha(
                            androidx.compose.material3.class_.if__4(localTheme, ColorRoles.error),
                            disabledAlpha
                        ),
                        tint
                    )
                    val onError = ColorUtils.blend(
                        ColorValue.alpha(
                            androidx.compose.material3.class_.if__4(localTheme, ColorRoles.onError),
                            disabledAlpha
                        ),
                        tint
                    )
                    val inverse = ColorUtils.blend(
                        ColorValue.alpha(
                            androidx.compose.material3.class_.if__4(localTheme, ColorRoles.inverse),
                            ColorRoles.inverseAlpha
                        ),
                        tint
                    )

                    // The default scheme takes sixteen colors in a fixed order, with
                    // ColorValue.unspecified in the third and eleventh positions.
                    colorScheme = androidx.compose.material3.f_2(
                        primary,
                        onPrimary,
                        unspecified,
                        secondary,
                        onSecondary,
                        tertiary,
                        onTertiary,
                        surface,
                        background,
                        onSurface,
                        unspecified,
                        onSurfaceVariant,
                        outline,
                        error,
                        onError,
                        inverse
                    )
                    // Writing the scheme back onto the theme object means later compositions under
                    // the same theme skip this whole block.
                    localTheme.synchronized__3 = colorScheme
                }

                val transparent = ColorValue.transparent
                val highlight = AppColors.highlight
                // Selected and unselected content are given the same opaque color, so both states
                // draw the same content color.
                val selectedContent = ColorUtils.opaque(4292403711L)
                val unselectedContent = ColorUtils.opaque(4292403711L)

                // 16L is the unspecified color: fall back to the defaults
                val firstColor = if (transparent != 16L) transparent else colorScheme.if__4
                val secondColor = if (highlight != 16L) highlight else colorScheme.for__3
                // This line and the one below it are written with the test reversed, but both
                // still fall back to the scheme only when the value is 16L.
                val thirdColor = if (highlight == 16L) colorScheme.new__3 else highlight
                val fourthColor = if (transparent != 16L) transparent else colorScheme.try__3
                val fifthColor = if (transparent != 16L) transparent else colorScheme.case__2
                val sixthColor = if (selectedContent == 16L) colorScheme.else__3 else selectedContent
                val seventhColor = if (unselectedContent == 16L) colorScheme.goto__3 else unselectedContent
                val eighthColor = if (transparent != 16L) transparent else colorScheme.this__3

                // Only the first eight colors come from this body's choices; the last eight are
                // copied unchanged from the cached scheme.
                val overrideColors = androidx.compose.material3.f_2(
                    firstColor,
                    secondColor,
                    thirdColor,
                    fourthColor,
                    fifthColor,
                    sixthColor,
                    seventhColor,
                    eighthColor,
                    colorScheme.break__3,
                    colorScheme.catch__3,
                    colorScheme.class__2,
                    colorScheme.const__3,
                    colorScheme.final__3,
                    colorScheme.super__3,
                    colorScheme.throw__3,
                    colorScheme.while__3
                )

                val themeSlot = secondCapture as Function2<*, *, *>
                // The slot content built with 7 carries both the captured composable and the
                // TrackInfo, so the nested content can read the track.
                val nestedContent = SlotContent(7, themeSlot, content)

                // The modifier's change bits are shifted left six places and masked with 896. For
                // example, 4 becomes 256 and 2 becomes 128, matching the modifier's position as
                // the third argument.
                androidx.compose.material3.h_2.if__4(
                    content.selected,
                    nestedContent,
                    modifier,
                    null,
                    false,
                    overrideColors,
                    null,
                    composer,
                    bits shl 6 and 896
                )
            }

            Unit
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val inner = p1 as Function2<Any?, Any?, Any?>
            val invoker = p2 as Composer
            // Body 8 repeats body 4's inner-content pattern, but its empty check is on
            // secondCapture and its label text is the firstCapture String.
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(inner, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            var bits = flags
            if (flags and 0xE == 0) {
                bits = flags or if ((invoker as Composer).changedInstance(inner)) 4 else 2
            }

            if (bits and 0x5B == 18 && (invoker as Composer).skipping) {
                invoker.skipToGroupEnd()
            } else {
                val composerImpl = invoker as Composer
                composerImpl.startReplaceableGroup(179339611)

                // The label is emitted only while the captured text is empty, and reading the
                // state ties this body to text changes.
                if (((secondCapture as MutableState<*>).value as String).length == 0) {
                    // The label style uses 14 text size, line height 19.6 and weight 500, with a
                    // fixed opaque color.
                    val fontSize = ChatComposablesKt.textSize(14)
                    val lineHeight = ChatComposablesKt.lineHeight(19.6)
                    val mediumWeight = Weight(500)
                    val color = ColorUtils.opaque(4291415508L)
                    val textStyle = TextStyleSpec(
                        color,
                        fontSize,
                        mediumWeight,
                        null,
                        0L,
                        null,
                        0,
                        lineHeight,
                        16646136
                    )

                    y_2.if__4(
                        firstCapture as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        0,
                        0,
                        65534
                    )
                }

                composerImpl.endReplaceableGroup()
                // As in body 4, the inner content receives only the bits under 0xE, after the
                // label group has closed.
                inner.invoke(composerImpl, bits and 0xE)
            }

            Unit
        }
        9 -> {
            val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(scope, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            val horizontalAlignment = Alignments.centerHorizontally
            StringCipher.decode(byteArrayOf(), byteArrayOf())
            // The measure policy is built from catch__2.new__3 and the horizontal-center
            // alignment, with flags 48.
            val measurePolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                horizontalAlignment,
                composer,
                48
            )
            StringCipher.decode(byteArrayOf(), byteArrayOf())

            // Column layout node holding the avatar, title and details
            val composerImpl = composer as Composer
            // The compound key hash and the current composition locals are captured before the
            // node starts, so they can be applied to the node below.
            val compositionHash = composerImpl.compoundKeyHash
            val localsScope = composerImpl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, firstCapture as UiModifier)
            UiNode.companion.javaClass
            val nodeConstructor = UiNodeSetters.nodeConstructor
            StringCipher.decode(byteArrayOf(), byteArrayOf())

            // This opens the layout node that every avatar, spacer and text emitted before endNode
            // becomes a child of. It must stay paired with the endNode call at the end of this
            // body.
            composerImpl.startReusableNode()

            // A new node is created on first insertion; during recomposition the existing node at
            // this position is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }

            // The measure policy and then the composition locals are applied to the node through
            // their setters before the key hash and the modifier.
            androidx.compose.runtime.switch__2.abstract__3(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            androidx.compose.runtime.switch__2.abstract__3(composer, localsScope, UiNodeSetters.setCompositionLocals)

            val applyKeyHash = UiNodeSetters.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so unchanged recompositions skip that update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositionHash) {
                KeyHashUpdater.update(compositionHash, composerImpl, compositionHash, applyKeyHash)
            }

            androidx.compose.runtime.switch__2.abstract__3(composer, materialized, UiNodeSetters.setModifier)
            StringCipher.decode(byteArrayOf(), byteArrayOf())

            val columnScope = androidx.compose.foundation.layout.package__2.if__4
            val root = EmptyModifier.INSTANCE
            val spacing = 1f
            // A 1 dp-high spacer is passed to columnScope.for__3 with 3.0f and true; a second one
            // after the caption uses 7.0f, placing the content between the two spacers.
            androidx.compose.foundation.layout.new__2.try__3(
                composer,
                columnScope.for__3(root.height(spacing.dp), 3.0f, true)
            )

            val activity = secondCapture as ModelTextChatActivity
            // The model info is read from the activity's errorMessage state. When it holds null,
            // the safe-call chain yields a null avatar URI and AvatarImage receives null.
            val modelInfo = (activity.errorMessage as MutableState<*>).value as ModelInfo?
            val avatarUri = modelInfo?.avatar?.uri

            val avatarDescription = androidx.work.impl.model.else__2.l(composer, R.string.avatar)
            val scale = ImageScales.crop
            val cornerRadius = 16f

            // The avatar is clipped to a 16-radius rounded shape and padded by 5 dp, and the
            // result goes through continue__2.h with the same shape; the image itself uses crop
            // scaling.
            AvatarImage(
                avatarUri,
                avatarDescription,
                androidx.work.continue__2.h(
                    (Clips.clip(root, CornerShapes.rounded(cornerRadius))).padding(5f.dp),
                    3f,
                    CornerShapes.rounded(cornerRadius),
                    true,
                    0L,
                    0L,
                    24
                ),
                scale,
                null,
                composer,
                1572872,
                1976
            )

            androidx.compose.foundation.layout.new__2.try__3(composer, root.height(25f.dp))

            // The same state is read again for the title, so the title and the avatar always come
            // from the current ModelInfo value.
            val infoState = activity.errorMessage as MutableState<*>
            val titleInfo = infoState.value as ModelInfo?
            val titleText = (titleInfo?.name).toString()
            val titleSize = ChatComposablesKt.textSize(20)
            val titleWeight = Weight(500)
            val titleColor = ColorUtils.opaque(4280100942L)
            val titleStyle = TextStyleSpec(
                titleColor,
                titleSize,
                titleWeight,
                null,
                0L,
                null,
                0,
                0L,
                16777208
            )

            // The title modifier centers horizontally with the column's alignment and adds 30 dp
            // of horizontal padding.
            y_2.if__4(
                titleText,
                HorizontalAlignElement(horizontalAlignment).padding(horizontal = 30f.dp),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                65532
            )

            // The optional caption sits in its own replaceable group, so toggling it does not
            // shift the slots of the content that follows.
            composerImpl.startReplaceableGroup(-1802210832)
            val expandedState = activity.isEnabled

            // The isEnabled state gates the caption here and also drives the animated section
            // below, so both change together.
            if ((expandedState as MutableState<*>).value as Boolean) {
                androidx.compose.foundation.layout.new__2.try__3(composer, root.height(14f.dp))

                val caption = infoState.value as ModelInfo?
                val captionText = (caption?.introFull).toString()
                val captionSize = ChatComposablesKt.textSize(14)
                val captionHeight = ChatComposablesKt.textSize(20)
                val captionWeight = Weight(400)
                val captionColor = ColorUtils.opaque(4287662762L)
                val captionStyle = TextStyleSpec(
                    captionColor,
                    captionSize,
                    captionWeight,
                    null,
                    0L,
                    null,
                    3,
                    captionHeight,
                    16613368
                )

                y_2.if__4(
                    captionText,
                    root.padding(horizontal = 50f.dp),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    captionStyle,
                    composer,
                    48,
                    0,
                    65532
                )
            }

            composerImpl.endReplaceableGroup()

            androidx.compose.foundation.layout.new__2.try__3(
                composer,
                columnScope.for__3(root.height(spacing.dp), 7.0f, true)
            )

            // The animated section spans the full width of the column and appears or hides with
            // the same flag as the caption.
            val animationModifier = root.fillMaxWidth(1.0f)

            // Its content is ComposeLambda(activity, 4), wrapped under key 1949806560 with the
            // current composer.
            UiComponents.animatedVisibility(
                (expandedState as MutableState<*>).value as Boolean,
                animationModifier,
                null,
                null,
                null,
                ComposableLambdaFactory.wrap(1949806560, ComposeLambda(activity, 4), composer),
                composer,
                1573254,
                28
            )

            // endNode closes the layout node opened by startReusableNode. This body has no skip
            // check, so it rebuilds the column on every call.
            composerImpl.endNode()
            Unit
        }
        10 -> {
            val lazyItemScope = p1 as androidx.compose.foundation.lazy.try__2
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(lazyItemScope, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            // Body 10 uses the same caller-flag skip test as body 2, with mask 0x51 and value 16.
            if (flags and 0x51 == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                val stability = ModelTextChatActivity.stability
                (firstCapture as ModelTextChatActivity).showChatItem(
                    secondCapture as androidx.room.private__2,
                    composer,
                    518
                )
            }

            Unit
        }
        11 -> {
            val modifier = p1 as UiModifier
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(modifier, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            if (flags and 0x51 == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Both the loading flag and the media URI are read from states on the captured
                // ChatItemState, so changes to either recompose this body.
                val messageState = secondCapture as ChatItemState
                val textState = (messageState.textState as MutableState<*>).value as Boolean
                val source = ((messageState.itemsState as MutableState<*>).value as MediaItem).uri

                // The captured Context, the flag and the URI are passed to
                // ImageViewer.placeholder, with flags 4160 and 17.
                ImageViewer.placeholder(
                    null,
                    firstCapture as Context,
                    textState,
                    source,
                    null,
                    composer,
                    4160,
                    17
                )
            }

            Unit
        }
        else -> {
            val modifier = p1 as UiModifier
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()

            Intrinsics.checkNotNullParameter(modifier, StringCipher.decode(byteArrayOf(), byteArrayOf()))

            if (flags and 0x51 == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                // The last branch shows the current character count of the captured text state;
                // for example, "hello" is shown as "5". It recomposes as the text changes.
                val length = ((firstCapture as MutableState<*>).value as String).length

                // The count is drawn with the captured style and the same flags as body 2, 0,
                // 1572864 and 65534.
                y_2.if__4(
                    length.toString(),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    secondCapture as TextStyleSpec,
                    composer,
                    0,
                    1572864,
                    65534
                )
            }

            Unit
        }
    }
}
