/*
 * Builds a role detail page in Jetpack Compose where a full-width header image collapses as a
 * three-column grid scrolls over it. RoleDetailScreen reads the view model's current values and
 * passes them to DetailScaffold. DetailScaffold works out a collapse progress from 0 to 1 from the
 * grid's scroll position. That one value drives three things: the header image's offset and fade,
 * the top bar's icon colour, and whether the compact avatar-and-name header is shown. A gradient
 * bottom button fires the ask-question callback.
 */
package com.me.aichat.ui.detail

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.work.noRippleClickable
import com.me.aichat.R
import app.chat.model.MediaSource
import animation.BackButton
import widget.RemoteImage

// Compact header (avatar and name) that slides in from the top once the page is scrolled.
@Composable
fun DetailCollapsedHeader(
    visible: Boolean,
    ownerState: MediaSource,
    titleState: String,
    avatarSize: Dp,
    modifier: Modifier,
) {
    // The slide offsets are -it, so the header starts and ends one full height above its resting
    // place. It enters in 300 ms and leaves in 200 ms.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(animationSpec = tween(300)) { -it },
        exit = slideOutVertically(animationSpec = tween(200)) { -it },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RemoteImage(
                ownerState,
                Modifier
                    .size(avatarSize)
                    .clip(CircleShape),
                ContentScale.Crop,
                R.drawable.ic_img_loading_background,
                R.drawable.ic_img_error_background,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = titleState)
        }
    }
}

@Composable
fun DetailTopBar(
    modifier: Modifier,
    height: Dp,
    collapsed: Boolean,
    onBack: () -> Unit,
) {
    // Keyed on collapsed, so the derived colour is rebuilt whenever that flag flips. The icon is
    // white over the header image and black once the page has collapsed.
    val iconTint by remember(collapsed) {
        derivedStateOf { if (collapsed) Color.Black else Color.White }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
    ) {
        BackButton(Modifier, iconTint, onBack)
    }
}

@Composable
internal fun DetailScaffold(
    modifier: Modifier,
    ownerState: MediaSource,
    titleState: String,
    lifePhotosState: List<String>,
    descriptionState: String,
    unlockedPhotosState: List<BackgroundImage>,
    onBack: () -> Unit,
    onEdit: (Context, BackgroundImage) -> Unit,
    onAskQuestion: () -> Unit,
) {
    val context = LocalContext.current
    // The screen width is used both as the header image height and as the grid's leading spacer
    // height, so the grid content starts right under the image.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val topBarHeight = 56.dp
    // This is the scroll distance that takes progress from 0 to 1. For example, with a 360dp
    // screen the range is 360 - 56 - 30 = 274dp.
    val collapseRange = screenWidth - topBarHeight - 30.dp
    val gridState = rememberLazyGridState()
    val density = LocalDensity.current
    // 0 while the header is fully shown, 1 once it has scrolled away.
    val collapseProgress = remember {
        derivedStateOf {
            // Once the leading spacer (item 0) has scrolled out, the scroll offset refers to a
            // later item. Progress is therefore pinned at 1 instead of being taken from that
            // offset.
            if (gridState.firstVisibleItemIndex > 0) {
                1f
            } else {
                // The pixel offset is converted to dp so it can be divided by the dp range.
                // Example: 137dp scrolled / 274dp gives 0.5. The result is clamped, so overscroll
                // cannot push it past 0 or 1.
                val scrolled = with(density) { gridState.firstVisibleItemScrollOffset.toDp() }
                (scrolled / collapseRange).coerceIn(0f, 1f)
            }
        }
    }

    Scaffold(
        modifier = modifier,
        bottomBar = { DetailBottomBar(Modifier, onAskQuestion) },
    ) { innerPadding ->
        val progress = collapseProgress.value
        // The Box children draw in order. The header image sits behind the grid, and the grid
        // scrolls over it. The top bar and compact header are drawn last, so they stay on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            DetailHeaderImage(Modifier, ownerState, progress, screenWidth, topBarHeight)
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                state = gridState,
                modifier = Modifier.fillMaxSize(),
            ) {
                // This is an empty full-width cell as tall as the header image. It keeps the first
                // real rows below the image until the user scrolls.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Spacer(modifier = Modifier.height(screenWidth))
                }
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Text(text = titleState)
                }
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Text(text = descriptionState)
                }
                // Each label string fills one cell, three per row.
                items(lifePhotosState) { label ->
                    Text(text = label)
                }
                // Each photo is shown as a square cell built from its uri. Tapping the cell passes
                // the context, taken once from LocalContext, and the photo to onEdit.
                items(unlockedPhotosState) { photo ->
                    RemoteImage(
                        MediaSource(null, photo.uri),
                        Modifier
                            .aspectRatio(1f)
                            .clickable { onEdit(context, photo) },
                        ContentScale.Crop,
                        R.drawable.ic_img_loading_background,
                        R.drawable.ic_img_error_background,
                    )
                }
            }
            // Both the top bar tint and the compact header switch only when progress reaches
            // exactly 1, not partway through the scroll.
            DetailTopBar(Modifier, topBarHeight, progress >= 1f, onBack)
            // The start padding of topBarHeight keeps the avatar and name clear of the top bar's
            // start area.
            DetailCollapsedHeader(
                progress >= 1f,
                ownerState,
                titleState,
                topBarHeight,
                Modifier.padding(start = topBarHeight),
            )
        }
    }
}

@Composable
private fun DetailBottomBar(
    modifier: Modifier,
    onAskQuestion: () -> Unit,
) {
    // The gradient brush is remembered, so it is not rebuilt on each recomposition.
    val buttonBrush by remember {
        mutableStateOf(Brush.horizontalGradient(listOf(Color(0xFF3E69FF), Color(0xFFE43EFF))))
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Unspecified),
    ) {
        // Modifier order sets the layout. A 20dp top gap comes first, then a 44dp-tall row inset
        // 16dp on each side. The rounded gradient and the click handler apply only to that inset
        // area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .height(44.dp)
                .padding(horizontal = 16.dp)
                .background(buttonBrush, RoundedCornerShape(40.dp))
                .align(Alignment.Center)
                .noRippleClickable(onAskQuestion),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_about_two),
                contentDescription = stringResource(R.string.click_to_chat),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.click_to_chat),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                ),
            )
        }
    }
}

@Composable
fun RoleDetailScreen(
    modifier: Modifier,
    model: RoleDetailViewModel,
    onBack: () -> Unit,
    onEdit: (Context, BackgroundImage) -> Unit,
    onAskQuestion: () -> Unit,
) {
    // Passes the view model's current values and the three callbacks, unchanged, to
    // DetailScaffold.
    DetailScaffold(
        modifier,
        model.ownerState.value,
        model.titleState.value,
        model.lifePhotosState.value,
        model.descriptionState.value,
        model.unlockedPhotosState.value,
        onBack,
        onEdit,
        onAskQuestion,
    )
}

// Header image that moves up and fades out as the collapse progress goes from 0 to 1.
@Composable
fun DetailHeaderImage(
    modifier: Modifier,
    ownerState: MediaSource,
    progress: Float,
    height: Dp,
    collapsedHeight: Dp,
) {
    // The image moves up by progress times (height - collapsedHeight). With a 360dp height and a
    // 56dp collapsed height, progress 0.5 gives -152dp and progress 1 gives -304dp. The second
    // term is always zero.
    val offsetY = progress * -(height - collapsedHeight) + (1 - progress) * 0.dp
    val imageAlpha = 1.0f - progress
    // graphicsLayer takes a translation in pixels, so the dp offset is converted with the current
    // density first.
    val offsetYPx = with(LocalDensity.current) { offsetY.toPx() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .graphicsLayer {
                // Translation and alpha are set at the layer, so the image moves and fades without
                // changing the Box's layout size.
                translationY = offsetYPx
                alpha = imageAlpha
            },
    ) {
        RemoteImage(
            ownerState,
            Modifier.fillMaxWidth(),
            ContentScale.Crop,
            R.drawable.ic_img_loading_background,
            R.drawable.ic_img_error_background,
        )
    }
}
