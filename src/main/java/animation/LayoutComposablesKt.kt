/*
 * Reusable Compose pieces: looping animations (a drawable scrolling through a clipped frame, three
 * pulsing dots), an animated check/close icon, a drag-to-swipe container, a toggle switch that
 * keeps its own state, icons that mirror for right-to-left layouts, highlighted and expandable
 * text, and Coil-backed remote images. No state is shared between the composables; each one
 * remembers its own animation or toggle values. The remote image composables build an ImageRequest
 * from the current LocalContext and pass it to AsyncImage, and RemoteImage also gets its loader
 * from DefaultSpacing. Right-to-left mirroring flips scaleX in a graphics layer rather than
 * loading a second resource.
 */
package animation

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.me.aichat.R

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import model.ImageSource
import strings.StringCipher
import theme.AccentColor
import app.compose.dpToPx

/** Creates the image loader used by [RemoteImage]. */
val DefaultSpacing: (Context) -> ImageLoader = { context -> ImageLoader(context) }

/**
 * Shows the drawable [n] scrolling upwards through a frame of the given size.
 * The animation always takes 800 ms, whatever [visibleDots] is.
 */
@Composable
fun PulsingIndicator(
    n: Int,
    dotSize: Dp,
    spacing: Dp,
    visibleDots: Int,
) {
  // With RepeatMode.Restart the value jumps back to initialValue after each loop instead of
  // reversing. For example, with dotSize 20 dp and spacing 16 dp, offsetY runs linearly from 20 to
  // -16 over 800 ms and then starts again at 20.
  val transition = rememberInfiniteTransition(label = "")

  // Starts below the frame and moves until the image has left it at the top
  val offsetY by
      transition.animateFloat(
          initialValue = dotSize.value,
          targetValue = -spacing.value,
          animationSpec =
              infiniteRepeatable(
                  animation = tween(durationMillis = 800, easing = LinearEasing),
                  repeatMode = RepeatMode.Restart,
              ),
          label = "",
      )

  // The frame is dotSize tall and spacing wide. clipToBounds hides the parts of the
  // spacing-by-spacing image that lie outside it.
  Box(
      modifier = Modifier.height(dotSize).width(spacing).clipToBounds(),
  ) {
    // offsetY is a raw float used as dp, so it is in the same units as dotSize.value and
    // spacing.value.
    Image(
        painter = painterResource(id = n),
        contentDescription = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
        modifier = Modifier.size(spacing).offset(y = offsetY.dp),
    )
  }
}

/**
 * Loads imageUrl with no placeholder, error image or crossfade, using the loader that
 * DefaultSpacing creates from the current context.
 */
@Composable
fun RemoteImage(
    modifier: Modifier,
    imageUrl: String,
) {
  val context = LocalContext.current
  val request = ImageRequest.Builder(context).data(imageUrl).build()

  // A null contentDescription marks the image as decorative for accessibility services.
  AsyncImage(
      model = request,
      contentDescription = null,
      imageLoader = DefaultSpacing(context),
      modifier = modifier,
  )
}

/**
 * Three dots drawn on a canvas, each pulsing in turn.
 * Timing and scale always use 600 ms and 0..1, whatever is passed for them.
 */
@Composable
fun BouncingDots(
    modifier: Modifier,
    color: Color,
    size: Dp,
    spacing: Dp,
    durationMillis: Int,
    minScale: Float,
    maxScale: Float,
) {
  // All three dots use these fixed values. Each half-cycle lasts 600 ms, so one grow-and-shrink
  // cycle takes 1200 ms.
  val animationDuration = 600
  val initialScale = 0f
  val targetScale = 1f

  // Pixel sizes are computed again only when size or spacing changes.
  val sizePx = remember(size) { dpToPx(size) }
  val spacingPx = remember(spacing) { dpToPx(spacing) }

  // The map runs during composition, so each dot's remember and LaunchedEffect are identified by
  // call position; the count is fixed at 3, which keeps those positions stable. Because the scale
  // values are read here, every frame that changes a scale recomposes the composable and the
  // canvas redraws.
  val scales =
      (0 until 3).map { index: Int ->
        val scale = remember { mutableStateOf(1f) }
        // Keyed on Unit, so the loop starts once when the composable enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
          // Each dot starts a little later than the one before it
          delay(index * animationDuration / 3L)
          // Alternates between growing from 0 to 1 and shrinking from 1 to 0, and each tween
          // pushes its frames into this dot's state.
          while (true) {
            animate(
                initialValue = initialScale,
                targetValue = targetScale,
                animationSpec = tween(durationMillis = animationDuration),
            ) { value, _ ->
              scale.value = value
            }
            animate(
                initialValue = targetScale,
                targetValue = initialScale,
                animationSpec = tween(durationMillis = animationDuration),
            ) { value, _ ->
              scale.value = value
            }
          }
        }
        scale.value
      }

  Canvas(modifier = modifier) {
    // Dots are placed left to right, each sizePx + spacingPx apart. For example, size 10 px and
    // spacing 4 px give centres at x = 5, 19 and 33, all at the canvas's vertical centre. At scale
    // 0 a dot has no radius and disappears.
    val radius = sizePx / 2f
    scales.forEachIndexed { index, scale ->
      drawCircle(
          color = color,
          radius = radius * scale,
          center = Offset(x = radius + index * (sizePx + spacingPx), y = center.y),
      )
    }
  }
}

/** Switches between two icons with an animation depending on [checked]. */
@Composable
fun AnimatedStateIcon(
    modifier: Modifier,
    checked: Boolean,
) {
  // Both icons are stacked in one 20 dp box, so during a switch the outgoing and incoming icons
  // can show together.
  Box(
      modifier = modifier.size(20.dp),
  ) {
    // The check icon scales in and out, while the close icon below fades.
    AnimatedVisibility(visible = checked, enter = scaleIn(), exit = scaleOut()) {
      Icon(imageVector = Icons.Default.Check, contentDescription = null)
    }
    AnimatedVisibility(visible = !checked, enter = fadeIn(), exit = fadeOut()) {
      Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
  }
}

/**
 * Lets [content] be dragged sideways; once it is pushed far enough [onSwiped] is called.
 * The modifier and both distances are fixed (50 dp threshold, 250 dp at most).
 */
@Composable
fun SwipeActionBox(
    modifier: Modifier,
    threshold: Dp,
    maxOffset: Dp,
    onSwiped: () -> Unit,
    content: @Composable () -> Unit,
) {
  val density = LocalDensity.current
  val thresholdPx = with(density) { 50.dp.toPx() }
  val maxOffsetPx = with(density) { 250.dp.toPx() }

  // Set by the inner box's onSizeChanged. It stays 0 until the first layout, and the > 0 check in
  // the effect guards against that.
  val contentWidth = remember { mutableFloatStateOf(0f) }
  // Holds the content's horizontal offset in pixels. Dragging snaps it, and releasing the drag
  // animates it.
  val offsetX = remember { Animatable(0f) }
  val velocityTracker = remember { VelocityTracker() }

  // Relaunches whenever the target changes, including every snapTo during a drag. onSwiped runs
  // only when the target equals the measured width, which happens when the drag end chose the
  // slide-out path. It runs once that target is set, before the slide-out animation finishes.
  LaunchedEffect(offsetX.targetValue) {
    if (contentWidth.floatValue > 0f && offsetX.targetValue == contentWidth.floatValue) {
      onSwiped()
    }
  }

  // Ties the animation coroutines started from gesture callbacks to this composable's lifetime.
  val scope = rememberCoroutineScope()

  Box(
      modifier =
          Modifier.pointerInput(Unit) {
            // Only horizontal drags are handled. Each change is fed to the velocity tracker so the
            // release can carry the fling speed into the settle animation.
            detectHorizontalDragGestures(
                onDragEnd = {
                  val velocity = velocityTracker.calculateVelocity().x
                  velocityTracker.resetTracking()
                  scope.launch {
                    // Past the threshold the content slides out and comes back, else it snaps back
                    val target = if (offsetX.value >= thresholdPx) contentWidth.floatValue else 0f
                    // At density 2 the threshold is 100 px. An offset of 120 px animates out to
                    // the content's full width and then snaps back to 0, while 80 px animates
                    // straight back to 0.
                    offsetX.animateTo(target, initialVelocity = velocity)
                    // Brings the content back into place after a slide-out, so the box is ready
                    // for the next swipe.
                    if (target > 0f) offsetX.snapTo(0f)
                  }
                },
            ) { change, dragAmount ->
              velocityTracker.addPosition(change.uptimeMillis, change.position)
              // Each drag delta is applied in its own coroutine, and snapTo cancels any settle
              // animation still running.
              scope.launch {
                // Clamping keeps the offset between 0 and 250 dp (500 px at density 2), so the
                // content can only move in the positive x direction and never past that limit.
                offsetX.snapTo((offsetX.value + dragAmount).coerceIn(0f, maxOffsetPx))
              }
            }
          },
  ) {
    // The lambda form of offset reads offsetX during placement, so moving the content does not
    // recompose it.
    Box(
        modifier =
            Modifier.offset { IntOffset(x = offsetX.value.roundToInt(), y = 0) }
                .onSizeChanged { contentWidth.floatValue = it.width.toFloat() },
    ) {
      content()
    }
  }
}

/**
 * Draws only a ring, centred in the canvas by drawCircle's default centre. The stroke is centred
 * on the radius, so half its width lies outside it.
 */
@Composable
fun CircleOutline(
    modifier: Modifier,
    radius: Dp,
    color: Color,
    strokeWidth: Dp,
) {
  Canvas(modifier = modifier) {
    drawCircle(
        color = color,
        radius = radius.toPx(),
        style = Stroke(width = strokeWidth.toPx()),
    )
  }
}

/**
 * A switch that keeps its own state, starting from [checked].
 * Only [uncheckedTrackColor], [enabled] and [modifier] are taken from the arguments;
 * size, thumb colour and checked colour are fixed.
 */
@Composable
fun ToggleSwitch(
    checked: Boolean,
    thumbPadding: Dp,
    width: Dp,
    height: Dp,
    thumbColor: Color,
    checkedTrackColor: Color,
    uncheckedTrackColor: Color,
    enabled: Boolean,
    modifier: Modifier,
) {
  // With these fixed sizes the thumb is 22 - 2 * 3 = 16 dp.
  val padding = 3.dp
  val trackWidth = 44.dp
  val trackHeight = 22.dp
  val knobColor = Color.White
  val activeTrackColor = AccentColor

  // Set once from the fixed track height and padding, and never changed afterwards.
  val thumbSize = remember { mutableStateOf(trackHeight - padding * 2) }
  val interactionSource = remember { MutableInteractionSource() }
  // Seeded once from checked; later values of checked do not reset it. Clicks change only this
  // internal value.
  val isChecked = remember { mutableStateOf(checked) }
  val thumbOffset = remember { mutableStateOf(0.dp) }

  // When checked the thumb offset is 44 - 16 - 6 = 22 dp. That fills the 38 dp padded row exactly:
  // a 22 dp spacer plus the 16 dp thumb.
  thumbOffset.value = if (isChecked.value) trackWidth - thumbSize.value - padding * 2 else 0.dp

  // Animates the spacer width between 0 and 22 dp over 430 ms whenever isChecked flips.
  val animatedOffset by
      animateDpAsState(
          targetValue = if (isChecked.value) thumbOffset.value else 0.dp,
          animationSpec = tween(durationMillis = 430, easing = FastOutSlowInEasing),
      )

  Box(
      modifier =
          modifier
              .width(trackWidth)
              .height(trackHeight)
              .clip(CircleShape)
              .background(if (isChecked.value) activeTrackColor else uncheckedTrackColor)
              .composed {
                // With a null indication there is no ripple, and a disabled switch ignores taps.
                clickable(
                    enabled = enabled,
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                  isChecked.value = !isChecked.value
                }
              },
  ) {
    // The thumb sits after the spacer, so widening the spacer slides the thumb to the right.
    Row(
        modifier = Modifier.wrapContentSize().padding(padding),
    ) {
      // Pushes the thumb to the right
      Spacer(
          modifier = Modifier.fillMaxHeight(1f).width(animatedOffset).background(Color.Transparent),
      )
      Box(
          modifier = Modifier.size(thumbSize.value).clip(CircleShape).background(knobColor),
      )
    }
  }
}

/**
 * clickable comes before padding, so the whole 58 dp square responds to taps and the icon is drawn
 * in the inner 26 dp.
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    tint: Color = Color(0xFF1D284E),
    onClick: () -> Unit,
) {
  // The layout direction is read during composition and captured by the graphicsLayer block.
  val layoutDirection = LocalLayoutDirection.current
  val painter = painterResource(id = R.drawable.ic_back)

  Icon(
      painter = painter,
      contentDescription = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
      modifier =
          modifier
              .size(58.dp)
              .clickable(onClick = onClick)
              .padding(16.dp)
              .graphicsLayer {
                // Mirror the arrow for right-to-left layouts
                scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
              },
      tint = tint,
  )
}

@Composable
fun HighlightedText(
    text: String,
    highlights: List<Highlight>,
    modifier: Modifier,
    style: TextStyle,
) {
  // Rebuilt only when text or highlights change. The search is case-sensitive and finds
  // non-overlapping matches: with text "aaa" and word "aa", only 0..2 is styled, because the
  // search resumes after each match.
  val annotatedText =
      remember(text, highlights) {
        buildAnnotatedString {
          append(text)
          for (highlight in highlights) {
            val word = highlight.text
            // An empty word would make indexOf return start with no progress and loop forever.
            // Whitespace-only words are skipped as well.
            if (word.isBlank()) continue
            // Style every occurrence of the word
            var start = 0
            while (start < text.length) {
              val index = text.indexOf(word, start)
              if (index == -1) break
              addStyle(
                  SpanStyle(color = highlight.color, fontSize = highlight.fontSize),
                  index,
                  index + word.length,
              )
              // Moving past the match gives "abab" with "ab" the ranges 0..2 and 2..4.
              start = index + word.length
            }
          }
        }
      }

  Text(
      text = annotatedText,
      modifier = modifier,
      style = style,
  )
}

/**
 * Loads an ImageSource with a crossfade and optional placeholder and error drawables.
 */
@Composable
fun RemoteImageContent(
    source: ImageSource,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Int? = null,
    error: Int? = null,
) {
  val context = LocalContext.current

  // The preferred data wins, the fallback is used when there is none
  val data = source.preferred ?: source.fallback
  val request = ImageRequest.Builder(context).data(data).crossfade(true).build()

  // A painter is built only when a resource id is given. A null painter means AsyncImage draws
  // nothing for that state.
  val placeholderPainter = if (placeholder == null) null else painterResource(id = placeholder)
  val errorPainter = if (error != null) painterResource(id = error) else null

  AsyncImage(
      model = request,
      contentDescription = null,
      modifier = modifier,
      placeholder = placeholderPainter,
      error = errorPainter,
      contentScale = contentScale,
  )
}

/**
 * Clipping is added after the caller's modifier, so the caller's size applies first. Crop then
 * fills the circle without distorting the image.
 */
@Composable
fun ProfileImage(
    modifier: Modifier,
    source: ImageSource,
) {
  RemoteImageContent(
      source = source,
      modifier = modifier.clip(CircleShape),
      contentScale = ContentScale.Crop,
  )
}

/**
 * Mirrors the same way as BackButton but adds no size or click handling, leaving those to the
 * caller's modifier.
 */
@Composable
fun DirectionalIcon(
    modifier: Modifier,
    iconRes: Int,
    contentDescription: String? = null,
    tint: Color,
) {
  val layoutDirection = LocalLayoutDirection.current
  val painter = painterResource(id = iconRes)

  Icon(
      painter = painter,
      contentDescription = contentDescription,
      modifier =
          modifier.graphicsLayer {
            // Mirror the icon for right-to-left layouts
            scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
          },
      tint = tint,
  )
}

/** Text limited to [maxLines] that shows an expand toggle when it would need more lines. */
@Composable
fun ExpandableText(
    modifier: Modifier,
    text: String,
    maxLines: Int,
    style: TextStyle,
) {
  // Local to this composition, so the text starts collapsed again whenever it re-enters
  // composition.
  var expanded by remember { mutableStateOf(false) }

  val textMeasurer = rememberTextMeasurer()
  val annotatedText = AnnotatedString(text)
  val density = LocalDensity.current
  val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
  // Estimates the text width as screen width minus 64 dp. For example, a 360 dp screen gives 296
  // dp, which is 888 px at density 3. The overflow check uses this estimate, not the width the
  // Text is actually given.
  val availableWidth = with(density) { (screenWidth.dp - 16.dp * 4).roundToPx() }

  // Measures without a line limit on every composition and compares the line count with maxLines.
  // For example, maxLines 3 and a 5-line layout show the toggle.
  val isOverflowing =
      textMeasurer
          .measure(
              text = annotatedText,
              style = style,
              maxLines = Int.MAX_VALUE,
              constraints = Constraints(maxWidth = availableWidth),
          )
          .lineCount > maxLines

  Row(modifier = modifier) {
    // weight(1f) gives the text whatever width is left after the toggle icon and spacer.
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp).weight(1f),
        overflow = TextOverflow.Ellipsis,
        maxLines = if (expanded) Int.MAX_VALUE else maxLines,
        style = style,
    )

    // The arrow rotates 180° while expanded, and tapping it flips between the full text and
    // maxLines.
    if (isOverflowing) {
      Icon(
          painter = painterResource(id = R.drawable.ic_expand),
          contentDescription = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
          modifier =
              Modifier.padding(bottom = 16.dp)
                  .size(12.dp)
                  .align(Alignment.Bottom)
                  .rotate(if (expanded) 180f else 0f)
                  .clickable { expanded = !expanded },
          tint = Color(0xFF9A4DFF),
      )
      Spacer(modifier = Modifier.width(4.dp))
    } else {
      // Without the toggle, a 16 dp end gap matches the text's 16 dp start padding.
      Spacer(modifier = Modifier.width(16.dp))
    }
  }
}
