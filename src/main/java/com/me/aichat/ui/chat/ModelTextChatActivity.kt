/*
 * Builds a chat screen's header and a panel of suggested questions, and sends a tapped question
 * into the chat. initViews fetches a random question list in lifecycleScope and, on success,
 * stores it with the header name and shows the panel. On failure it stores the throwable instead.
 * The composables read these state holders: with no error the panel shows one chip per question
 * plus a retry tile, and with an error only the retry tile. Tapping a chip hides the panel and
 * starts a send. The header's expand icon and the retry tile both rerun initViews.
 */
package com.me.aichat.ui.chat

import android.os.Bundle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.lifecycleScope
import androidx.work.noRippleClickable

import com.me.aichat.R
import com.me.aichat.base.chat.BaseTextChatActivity

import dagger.hilt.android.AndroidEntryPoint
import app.chat2.ExamplesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.chat.session.ChatSession
import app.proxy.StringDecoder

@AndroidEntryPoint
class ModelTextChatActivity : Hilt_ModelTextChatActivity() {

    companion object {
        /** Read, and dropped, by the screen's shared handlers (LambdaDispatcher, private__2) before they run. */
        const val INITIAL_STATE = 0
    }

    /**
     * The only call made on it is pickRandomQuestions, in initViews.
     */
    @Inject
    lateinit var chatViewModel: ExamplesRepository

    /**
     * Used only to look up the header title from viewModel.roleId.
     */
    @Inject
    lateinit var preferences: ChatSession

    /**
     * Header title, replaced on each successful load; until then the header shows empty text.
     */
    private val queryText = mutableStateOf("")
    /**
     * A non-null value selects the retry-only layout in provideSecondaryContent; a successful load
     * clears it.
     */
    private val errorMessage = mutableStateOf<Throwable?>(null)
    /**
     * Question strings from the last successful load, one chip per entry; emptied on failure.
     */
    val connectionStatus = mutableStateOf(emptyList<String>())
    /**
     * Drives both AnimatedVisibility blocks; it goes false while a question is sent or the header
     * icon is tapped, and true after a load.
     */
    val contentVisible = mutableStateOf(false)
    /**
     * Cleared by onChatReady and set again by onDismissed and after loadChatContent.
     */
    private val isEnabled = mutableStateOf(true)

    /**
     * Held as fields, so each recomposition passes the same lambda instances to the composables.
     */
    private val clickHandler: (String) -> Unit = { request(it) }
    private val retryAction: () -> Unit = { initViews() }

    /**
     * Milliseconds: the panel slide and one retry spin each last 300, and each fade lasts 150.
     */
    private val slideDuration = 300
    private val fadeDuration = 150

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The panel starts visible only when historyIndex is 0; any other value keeps it hidden
        // until a load succeeds or loadChatContent finishes.
        contentVisible.value = viewModel.historyIndex == 0
    }

    override fun onChatReady() {
        isEnabled.value = false
    }

    override fun onDismissed() {
        isEnabled.value = true
    }

    /**
     * The keyboard is hidden before the base load, and the panel is shown only after super
     * returns, so an exception from super leaves both flags unchanged.
     */
    override suspend fun loadChatContent() {
        hideKeyboard()
        super.loadChatContent()
        contentVisible.value = true
        isEnabled.value = true
    }

    override fun initViews() {
        lifecycleScope.launch {
            // runCatching turns a thrown failure into the onFailure branch instead of ending the
            // coroutine with an exception.
            runCatching { chatViewModel.pickRandomQuestions() }
                .onSuccess {
                    contentVisible.value = true
                    errorMessage.value = null
                    // A null result becomes an empty list, so the panel then holds only the retry
                    // tile.
                    connectionStatus.value = it ?: emptyList()
                    queryText.value = preferences.findName(viewModel.roleId)
                }
                .onFailure {
                    // The throwable is kept, so the next time the panel is shown, for example by
                    // loadChatContent, it shows only the retry tile.
                    contentVisible.value = false
                    connectionStatus.value = emptyList()
                    errorMessage.value = it
                }
        }
    }

    // A suggested question goes out as the user's message, as the send box's text would.
    private fun request(text: String) {
        // When no more sends are allowed the tap is ignored and the panel stays as it is.
        if (!viewModel.canSendMore()) return
        contentVisible.value = false
        // The send runs in lifecycleScope, so it is bound to this activity's lifecycle.
        lifecycleScope.launch(block = SendQueryLambda(this, text))
    }

    override fun hideContent() {
        contentVisible.value = false
    }

    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    override fun provideScreen(modifier: Modifier) {
        Row(modifier = modifier) {
            ConstraintLayout {
                val (btnSetting, btnMore) = createRefs()

                Text(
                    text = queryText.value,
                    modifier = Modifier.constrainAs(btnSetting) {
                        // fillToConstraints limits the title to the space between the parent's
                        // start and the icon, so a long name scrolls by marquee instead of pushing
                        // the icon out.
                        width = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(btnMore.start)
                    }.basicMarquee(),
                    style = TextStyle(
                        color = Color(0xFF1D284E),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700)
                    )
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_expand),
                    contentDescription = stringResource(id = R.string.select_model),
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(21.dp)
                        .constrainAs(btnMore) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(btnSetting.end)
                            end.linkTo(parent.end)
                        }.noRippleClickable {
                            hideContent()
                            initViews()
                        },
                    tint = Color(0xFF1D284E)
                )
            }
        }
    }

    @Composable
    override fun provideSecondaryContent(modifier: Modifier) {
        val shouldShowContent = contentVisible.value
        // Enter slides up from a full height below (offset it) while fading in; exit slides up by
        // one height (-it). With the durations above, the slide takes 300 ms and the fade 150 ms.
        AnimatedVisibility(
            visible = shouldShowContent,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = slideDuration,
                    easing = FastOutSlowInEasing)
            ) { it } + fadeIn(
                animationSpec = tween(durationMillis = fadeDuration)
            ),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = slideDuration,
                    easing = FastOutSlowInEasing)
            ) { -it } + fadeOut(
                animationSpec = tween(durationMillis = fadeDuration)
            )
        ) {
            // contentVisible is already false during the exit transition, so this returns and the
            // panel slides out with no content.
            if (!contentVisible.value) return@AnimatedVisibility
            Column(
                modifier = modifier
            ) {
                val errorMessageValue = errorMessage.value
                // No error shows the chips; any stored error shows only the retry tile.
                if (errorMessageValue == null) {
                    AnimatedVisibility(
                        visible = contentVisible.value,
                        enter = fadeIn(
                            animationSpec = tween(durationMillis = fadeDuration)
                        ),
                        exit = fadeOut(
                            animationSpec = tween(durationMillis = fadeDuration)
                        )
                    ) {
                        Random5View(
                            modifier = Modifier.weight(1f),
                            list = connectionStatus.value,
                            click = clickHandler,
                            onRetry = retryAction
                        )
                    }
                } else {
                    RetryButton(listener = retryAction)
                }
            }
        }
    }

    /**
     * A heading, then a horizontal row of chips followed by one retry tile, so an empty list still
     * leaves the retry tile. The onRetry callback goes only to that tile.
     */
    @Composable
    fun Random5View(
        modifier: Modifier,
        list: List<String>,
        click: (String) -> Unit,
        onRetry: () -> Unit
    ) {
        Column(
            modifier = modifier
                .padding(start = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.popular_questions),
                style = TextStyle(
                    color = Color(0xFF1D284E),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                )
            )

            Spacer(modifier = Modifier.height(15.dp))

            LazyRow(
                contentPadding = PaddingValues(end = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(list) {
                    SuggestionChip(
                        text = it,
                        onClick = click
                    )
                }
                // Added after all chips, so the retry tile is always the last item in the row.
                item {
                    RetryButton(listener = onRetry)
                }
            }

            Spacer(modifier = Modifier.height(14.dp))
        }
    }

    /**
     * An 84 dp tile that passes its own text to onClick. Since clickable comes after padding, the
     * tap area is the region inside the 15 dp padding.
     */
    @Composable
    fun SuggestionChip(
        modifier: Modifier = Modifier,
        text: String,
        onClick: (String) -> Unit
    ) {
        Box(
            modifier = modifier
                .height(84.dp)
                .background(color = Color(0x149A4DFF), shape = RoundedCornerShape(12.dp))
                .padding(15.dp)
                .clickable { onClick(text) }
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = 120.dp)
                    .align(Alignment.Center),
                style = TextStyle(
                    color = Color(0xFF908AAA),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
        }
    }

    /**
     * A tile the same size as a chip; a tap spins the icon one full turn and calls listener.
     */
    @Composable
    fun RetryButton(
        modifier: Modifier = Modifier,
        listener: () -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        // remember keeps the same Animatable across recompositions, so a spin in progress is not
        // reset.
        val animatable = remember { Animatable(0f) }
        Box(
            modifier = modifier
                .height(84.dp)
                .background(color = Color(0x149A4DFF), shape = RoundedCornerShape(12.dp))
                .padding(15.dp)
                .noRippleClickable {
                    // Taps during a spin are dropped before listener runs, so repeated taps within
                    // 300 ms start only one reload.
                    if (animatable.isRunning) {
                        return@noRippleClickable
                    }
                    // One full turn of the icon per retry
                    coroutineScope.launch {
                        animatable.animateTo(
                            targetValue = 360f,
                            animationSpec = tween(
                                durationMillis = slideDuration,
                                easing = LinearEasing
                            )
                        )
                        // Resets the angle to 0, so the next tap again animates 0 to 360; left at
                        // 360, animateTo(360f) would not move.
                        animatable.snapTo(0f)
                    }
                    // Runs at once, not after the spin, because launch returns without waiting for
                    // the animation.
                    listener()
                }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_retry),
                contentDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center)
                    .graphicsLayer { rotationZ = animatable.value },
                tint = Color(0xFF5C586E)
            )
        }
    }
}
