/*
 * Builds a role-browsing screen in Jetpack Compose: a background image with a header row on top,
 * then a loading wrapper around tabs and a horizontal pager that support pull-to-refresh.
 * RoleScreen reads values from the view model and passes them down as plain arguments. The same
 * list feeds both the tab row and the pager, so tab index and page index match one to one. One
 * shared PagerState links tab selection to the visible page. One PullToRefreshState is attached to
 * the outer box, the tab row and each page, so a pull on any of them reaches it, and its spinner
 * follows the view model's isRefreshing flag.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.me.aichat.ui.role

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.work.noRippleClickable
import com.me.aichat.R
import app.proxy.StringDecoder
import image.AppImage
import kotlinx.coroutines.launch
import loading.LoadingLayout
import modeswitch.ModeSwitch
import pages.RolePageRenderer

/**
 * Computed on first access only; getRoleTitle is the sole reader shown.
 */
private val roleTitle: String by lazy { "Role" }

/**
 * Java callers see this getter as roleTitleText, while Kotlin callers still use getRoleTitle.
 */
@JvmName("roleTitleText")
fun getRoleTitle(): String = roleTitle

@Composable
fun RoleScreen(model: RoleViewModel) {
    // These values are read on every composition and handed to children as plain values rather
    // than as state holders.
    val roles = model.roles.value
    val isLoading = model.isLoading.value
    // Keyed on roles, so a new list instance rebuilds the derived state; an empty list gives
    // false, and RoleContent then draws the content at alpha 0.
    val hasRoles = remember(roles) { derivedStateOf { roles.isNotEmpty() } }
    // Starts at 0.dp, so the header's first frame has no top padding.
    val headerTopPadding = remember { mutableStateOf(0.dp) }

    // Keyed on Unit, so this runs once per entry into composition and sets the header padding from
    // 0 to 10 dp, which triggers one recomposition of RoleHeader.
    LaunchedEffect(Unit) {
        headerTopPadding.value = 10.dp
    }

    // Box stacks its children, so RoleBackground, drawn first, sits beneath the header and content
    // column.
    Box(modifier = Modifier.background(Color.White, RectangleShape)) {
        RoleBackground()

        Column(modifier = Modifier) {
            RoleHeader(
                modifier = Modifier,
                topPadding = headerTopPadding.value,
                checked = model.isSwitchChecked.value,
                onAlarmClick = model.onAlarmClick,
                onFirstClick = model.onFirstModeClick,
                onSecondClick = model.onSecondModeClick,
            )

            // The refreshing flag and the loading flag are separate: isLoading drives this
            // wrapper, and isRefreshing drives only the pull indicator further down.
            LoadingLayout(
                isLoading = isLoading,
                modifier = Modifier,
                message = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ) {
                RoleContent(
                    list = roles,
                    isVisible = hasRoles.value,
                    onRefresh = model.onRefresh,
                    isRefreshing = model.isRefreshing.value,
                    pageRenderer = model.pageRenderer,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoleRefreshContent(
    modifier: Modifier,
    pages: List<*>,
    tabs: List<*>,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    pageRenderer: RolePageRenderer,
) {
    SideEffect { }
    val pullToRefreshState = rememberPullToRefreshState()
    // pageCount is a lambda that reads pages.size each time, so the page count follows the list
    // passed in; an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    val scope = rememberCoroutineScope()
    // Remembered without keys, so the lambda keeps the first scope and pagerState; both are
    // themselves remembered, so they stay the same instances across recompositions.
    val onTabSelected: (Int) -> Unit = remember {
        { index -> scope.launch { pagerState.animateScrollToPage(index) } }
    }

    // A pull starts the refresh; the state follows isRefreshing.
    if (pullToRefreshState.isRefreshing) LaunchedEffect(Unit) { if (!isRefreshing) onRefresh() }
    // Restarts whenever isRefreshing changes: true calls startRefresh and false calls endRefresh.
    // The guard above it calls onRefresh only when a pull happens while the view model is not
    // already refreshing, which avoids a second request during a running refresh.
    LaunchedEffect(isRefreshing) { if (isRefreshing) pullToRefreshState.startRefresh() else pullToRefreshState.endRefresh() }
    // The connection gets scroll deltas that the children leave unconsumed, and that is how a
    // downward pull becomes a refresh gesture.
    Box(modifier = modifier.fillMaxSize().nestedScroll(pullToRefreshState.nestedScrollConnection)) {
        Column(modifier = Modifier.fillMaxSize()) {
            RoleTabs(tabs, pagerState, onTabSelected, pullToRefreshState, isRefreshing, onRefresh)
            RolePager(pages, pagerState, pullToRefreshState, isRefreshing, onRefresh, pageRenderer)
        }
        // Placed after the column in the Box so it draws on top, centred at the top edge.
        PullToRefreshContainer(state = pullToRefreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoleTabs(
    list: List<*>,
    pagerState: PagerState,
    onTabSelected: (Int) -> Unit,
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
) {
    SideEffect { }
    // An ARGB colour whose alpha byte is 0x14, so the selected content colour is mostly
    // transparent.
    val selectedColor = remember { Color(0x149A4DFF) }
    // Reads pagerState.currentPage on each call, so the result follows page changes even though
    // the lambda is created once.
    val isSelected: (Int) -> Boolean = remember { { index -> pagerState.currentPage == index } }

    // The selection follows pagerState.currentPage, so swiping the pager moves the selection. The
    // indicator is drawn only while currentPage is below the number of tab positions, for example
    // not at all for page 3 with three tabs, which keeps tabPositions from being indexed out of
    // range.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Transparent, RectangleShape)
            // Lets a pull on the tab row also trigger the refresh.
            .verticalScroll(rememberScrollState())
            .nestedScroll(pullToRefreshState.nestedScrollConnection)
            .padding(start = 20.dp),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            if (pagerState.currentPage < tabPositions.size) TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
            )
        },
        divider = {},
    ) {
        // Each list entry becomes one tab at the same index as its pager page, and a tap scrolls
        // the pager there through onTabSelected.
        list.forEachIndexed { index, item ->
            val selected = isSelected(index)
            Tab(
                selected = selected,
                onClick = { onTabSelected(index) },
                selectedContentColor = selectedColor,
            ) {
                // Uses SelectableItem's title when the cast succeeds, and otherwise the item's
                // toString(), which gives the text "null" for a null entry.
                RoleTab(Modifier, (item as? app.chat.model.SelectableItem)?.title ?: item.toString(), selected)
            }
        }
    }
}

@Composable
fun RoleTab(modifier: Modifier, title: String, selected: Boolean) {
    // Animates linearly over 250 ms between white when selected and purple otherwise, so switching
    // tabs cross-fades the label colours.
    val textColor by animateColorAsState(
        targetValue = if (selected) Color.White else Color(0xFF9A4DFF),
        animationSpec = tween(durationMillis = 250, easing = LinearEasing),
        label = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    )

    // zIndex 2 draws the label above lower-z siblings in the same parent.
    Text(
        text = title,
        modifier = modifier
            .padding(10.dp)
            .zIndex(2f),
        color = textColor,
        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    )
}

@Composable
fun RoleHeader(
    modifier: Modifier,
    topPadding: Dp,
    checked: Boolean,
    onAlarmClick: () -> Unit,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
) {
    // The row is a fixed 58 dp high below a caller-supplied top padding, and its children are
    // centred vertically.
    Row(
        modifier = modifier
            .padding(top = topPadding)
            .fillMaxWidth()
            .height(58.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppImage(
            model = R.drawable.ic_title,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp)
                .height(20.dp),
        )

        // weight(1f) gives the switch all the width left between the title image and the alarm
        // icon.
        ModeSwitch(
            modifier = Modifier.weight(1f),
            checked = checked,
            onFirstClick = onFirstClick,
            onSecondClick = onSecondClick,
        )

        // The tap target is the whole 26×58 dp icon box, without a ripple, and each tap calls
        // onAlarmClick.
        AppImage(
            model = R.drawable.ic_alarm_entry,
            contentDescription = stringResource(R.string.Add_Alarm),
            modifier = Modifier
                .padding(end = 16.dp)
                .width(26.dp)
                .height(58.dp)
                .noRippleClickable { onAlarmClick() }
                .align(Alignment.CenterVertically),
        )
    }
}

@Composable
fun RoleContent(
    list: List<*>,
    isVisible: Boolean,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    pageRenderer: RolePageRenderer,
) {
    // alpha(0f) hides the content when the list is empty, but it is still composed and laid out.
    // The same list is passed as both pages and tabs, which keeps their indices aligned.
    RoleRefreshContent(
        modifier = Modifier
            .padding(top = 20.dp)
            .composed { if (isVisible) this else alpha(0f) },
        pages = list,
        tabs = list,
        onRefresh = onRefresh,
        isRefreshing = isRefreshing,
        pageRenderer = pageRenderer,
    )
}

@Composable
fun RoleBackground(modifier: Modifier = Modifier) {
    // FillWidth scales the image to the full width and keeps its aspect ratio, so its height
    // depends on the drawable.
    AppImage(
        model = R.drawable.img_background_ff,
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun RoleSectionHeader(modifier: Modifier, title: String, subtitle: String, tags: List<String>) {
    SideEffect { }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 10.dp, end = 10.dp),
    ) {
        // The title is bold and 18 sp, and it has no line limit.
        Text(
            text = title,
            style = TextStyle(
                color = Color(0xFF1D284E),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(Modifier.height(4.dp))
        // The subtitle stops at three lines, and longer text ends with an ellipsis.
        Text(
            text = subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(
                color = Color(0xFF908AAA),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            ),
        )
        Spacer(Modifier.height(12.dp))
        RoleTags(tags)
        Spacer(Modifier.height(15.dp))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RoleTags(tags: List<String>) {
    // FlowRow wraps tags onto new lines when a row fills, with 10 dp gaps horizontally and
    // vertically.
    FlowRow(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        tags.forEach { tag -> RoleTag(tag) }
    }
}

@Composable
fun RoleTag(text: String) {
    // Each tag is one line inside a pill-shaped background, and longer text is ellipsized.
    Text(
        text = text,
        modifier = Modifier
            .background(Color(0x081D284E), RoundedCornerShape(20.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = Color(0x661D284E),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        ),
    )
}

@Composable
fun RoleCard(
    modifier: Modifier,
    selected: Boolean,
    index: Int,
    header: @Composable (Modifier) -> Unit,
    footer: @Composable (Modifier) -> Unit,
    onClick: (Boolean, Int) -> Unit,
) {
    // Modifier order matters here. The click area covers the whole card, and the shadow is drawn
    // before the 1 dp padding, so the white rounded background sits 1 dp inside the shadow's
    // shape. A tap passes the card's current selected flag and index to onClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onClick(selected, index) }
            .shadow(
                elevation = 20.dp,
                shape = RoundedCornerShape(16.dp),
                spotColor = Color(0x14000000),
            )
            .padding(1.dp)
            .background(Color.White, RoundedCornerShape(16.dp)),
    ) {
        // The header and footer stack vertically, and each receives a fresh Modifier rather than
        // the card's modifier.
        header(Modifier)
        footer(Modifier)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RolePager(
    list: List<*>,
    pagerState: PagerState,
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    pageRenderer: RolePageRenderer,
) {
    // The context is read once per composition and handed to the renderer for every page.
    val context: Context = LocalContext.current

    // Fill makes each page the pager's full width. beyondBoundsPageCount = 1 keeps one extra page
    // composed on each side of the visible one. Keys come from each item's hashCode, so a page's
    // saved state follows its item when the list is reordered.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .nestedScroll(pullToRefreshState.nestedScrollConnection)
            .fillMaxSize(),
        pageSize = PageSize.Fill,
        beyondBoundsPageCount = 1,
        verticalAlignment = Alignment.Top,
        key = { page -> list[page].hashCode() },
    ) { page ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(pullToRefreshState.nestedScrollConnection),
        ) {
            // Rendering of each item is left to pageRenderer, which receives the raw list element
            // for this page.
            pageRenderer.Content(context = context, item = list[page])
        }
    }
}
