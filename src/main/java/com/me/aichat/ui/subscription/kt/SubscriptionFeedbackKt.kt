/*
 * Shows a dialog that asks the user why they did not subscribe, with a checklist of reasons and a
 * free-text box. CancelSubscriptionSheet sets a local flag once it enters composition, which shows
 * CancelReasonDialog. That dialog turns seven string resources into PlanSelection items and hosts
 * FeedbackScreen. FeedbackScreen keeps the chosen items in a remembered HashSet and the typed text
 * in a MutableState, and passes add and remove callbacks down through ReasonList to each
 * ReasonOption. Submitting joins the chosen names and the text into one string and hands it up,
 * and the dialog then closes through onDismiss.
 */
package com.me.aichat.ui.subscription.kt

import android.content.Context

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import O7.E_2 as ChatAction

import coil3.compose.AsyncImage

import com.me.aichat.R
import com.me.aichat.ui.subscription.SubscriptionLambda as SubscriptionViewModel

import animation.DirectionalIcon as DrawableIcon

@JvmField
val TAG: String = b8.for__2.while__3(byteArrayOf(), byteArrayOf())

/**
 * Stacks one ReasonOption per item in a column spaced 12dp apart and passes the select and
 * deselect callbacks through unchanged.
 */
@Composable
fun ReasonList(
    modifier: Modifier,
    reasons: List<PlanSelection>,
    onSelectReason: (PlanSelection) -> Unit,
    onDeselectReason: (PlanSelection) -> Unit
) {
    SideEffect { }
    // The remember has no key, so the column keeps showing the list that was passed on first
    // composition, even across recompositions.
    val reasonsState = remember { mutableStateOf(reasons) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        for (reason in reasonsState.value) {
            ReasonOption(
                modifier = Modifier,
                reason = reason,
                onSelect = onSelectReason,
                onDeselect = onDeselectReason
            )
        }
    }
}

/**
 * Individual reason option with checkbox
 */
@Composable
fun ReasonOption(
    modifier: Modifier,
    reason: PlanSelection,
    onSelect: (PlanSelection) -> Unit,
    onDeselect: (PlanSelection) -> Unit
) {
    SideEffect { }
    // Flips the item's own selectedState first and then reports the change to the parent, so the
    // checkbox and the parent's set stay in step. For example, an unchecked item becomes checked
    // and is passed to onSelect.
    val onToggle: (PlanSelection) -> Unit = remember {
        { item ->
            if (item.selectedState.value) {
                item.selectedState.value = false
                onDeselect(item)
            } else {
                item.selectedState.value = true
                onSelect(item)
            }
        }
    }
    // Binds the toggle to this row's reason so that a tap anywhere on the row toggles it.
    val onSelectReason: () -> Unit = { onToggle(reason) }

    Row(
        modifier = modifier
            .clickable(onClick = onSelectReason),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Checkbox gets onCheckedChange = null, so it takes no clicks of its own and the row's
        // clickable handles them. AnimatedContent animates between the checked and unchecked box
        // whenever selectedState changes.
        AnimatedContent(
            targetState = reason.selectedState.value,
            label = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        ) { isSelected ->
            Checkbox(
                checked = isSelected,
                onCheckedChange = null
            )
        }

        Spacer(modifier = Modifier.width(9.dp))

        Text(
            text = reason.planName,
            style = TextStyle(
                color = Color(0xFF908AAA),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }
}

/**
 * Draws a gradient pill button. Padding comes before background and clickable, so the gradient and
 * the tap area are both inset 30dp from each side of the 52dp-high box.
 */
@Composable
fun SubmitFeedbackButton(
    modifier: Modifier,
    onSubmit: () -> Unit
) {
    // The horizontal gradient is built once and reused on every recomposition.
    val brush = remember {
        Brush.horizontalGradient(
            colors = listOf(
                Color(0xFF3E69FF),
                Color(0xFFDF40FF)
            )
        )
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(horizontal = 30.dp)
            .background(brush, RoundedCornerShape(40.dp))
            .clickable(onClick = onSubmit)
    ) {
        Text(
            text = stringResource(id = R.string.Submit_Feedback),
            modifier = Modifier
                .padding(vertical = 14.dp)
                .align(Alignment.Center),
            style = TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp
            )
        )
    }
}

/**
 * Builds the card that holds the reasons, the text box and the submit button, and turns the user's
 * choices into one feedback string when they submit.
 */
@Composable
fun FeedbackScreen(
    modifier: Modifier,
    reasons: List<PlanSelection>,
    onClose: () -> Unit,
    onSubmitFeedback: (String) -> Unit,
    chatAction: ChatAction
) {
    SideEffect { }
    // The HashSet is changed in place by onSelect and onDeselect. Only onSubmit reads it, so these
    // changes do not need to trigger recomposition.
    val selectedReasons = remember { mutableStateOf(HashSet<PlanSelection>()) }
    val otherReason = remember { mutableStateOf("") }

    val onSelect: (PlanSelection) -> Unit = remember {
        { reason -> selectedReasons.value.add(reason) }
    }

    val onDeselect: (PlanSelection) -> Unit = remember {
        { reason -> selectedReasons.value.remove(reason) }
    }

    val onSubmit: () -> Unit = remember {
        {
            // The names are joined in the set's iteration order, not in the order they were
            // picked. Picking A and B and typing "x" gives "A, B x". With nothing picked and "x"
            // typed, the result is " x", with a leading space. With nothing picked and no text, it
            // is the empty string.
            val feedbackText = if (otherReason.value.isNotEmpty()) {
                "${selectedReasons.value.joinToString(", ") { it.planName }} ${otherReason.value}"
            } else {
                selectedReasons.value.joinToString(", ") { it.planName }
            }
            onSubmitFeedback(feedbackText)
        }
    }

    val scrollState = rememberScrollState()

    // Padding comes before clip, so the 20dp rounded corners belong to the inset card and not to
    // the full width of the dialog.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 60.dp)
            .clip(RoundedCornerShape(20.dp))
    ) {
        // matchParentSize sizes the background image to whatever the content measures, without
        // changing that size, and Crop fills the area.
        AsyncImage(
            model = R.drawable.img_dialog_background,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(20.dp)),
            contentScale = ContentScale.Crop
        )

        Column {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.close),
                modifier = Modifier
                    .padding(top = 15.dp, end = 16.dp)
                    .size(16.dp)
                    .align(Alignment.End)
                    .clickable(onClick = onClose),
                tint = Color(0xFF908AAA)
            )

            Text(
                text = stringResource(id = R.string.What_stopped_you_from_subscribing),
                style = TextStyle(
                    color = Color(0xFF272A5C),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 40.dp)
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = stringResource(id = R.string.Tell_us_why_you_didnot_subscribe),
                style = TextStyle(
                    color = Color(0xFF908AAA),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 30.dp)
            )

            Spacer(modifier = Modifier.height(6.dp))

            // Scrollable part, kept clear of the submit button at the bottom
            Column(
                modifier = Modifier
                    .padding(bottom = 72.dp)
                    .verticalScroll(scrollState)
            ) {
                Spacer(modifier = Modifier.height(6.dp))

                ReasonList(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 20.dp),
                    reasons = reasons,
                    onSelectReason = onSelect,
                    onDeselectReason = onDeselect
                )

                Spacer(modifier = Modifier.height(12.dp))

                // The field writes straight into otherReason, and onSubmit reads that value when
                // the button is pressed.
                FeedbackInputField(
                    modifier = Modifier,
                    input = otherReason,
                    chatAction = chatAction
                )

                Spacer(modifier = Modifier.height(4.dp))
            }
        }

        // Overlays the button at the bottom of the card. The overlay is 4 + 52 + 16 = 72dp tall,
        // which matches the 72dp bottom padding that keeps the scrolling column clear of it.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            Spacer(modifier = Modifier.height(4.dp))

            SubmitFeedbackButton(
                modifier = Modifier,
                onSubmit = onSubmit
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Row with leading content, a cut icon and a hint text
 */
@Composable
fun FeedbackHeader(
    modifier: Modifier,
    style: TextStyle,
    content: @Composable (Modifier) -> Unit
) {
    // The content slot gets a plain Modifier and is drawn first. In FeedbackInputField this puts
    // the character count to the left of the cut icon and the hint text.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content(Modifier)

        DrawableIcon(
            Modifier,
            R.drawable.ic_cut,
            tint = Color(0xFFC9CDD4)
        )

        Text(
            text = b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
            style = style
        )
    }
}

/**
 * Text input field for other feedback
 */
@Composable
fun FeedbackInputField(
    modifier: Modifier,
    input: MutableState<String>,
    chatAction: ChatAction
) {
    // The counter and the hint share this style so they match.
    val hintStyle = remember {
        TextStyle(
            color = Color(0xFFC9CDD4),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, Color(0x299A4DFF), RoundedCornerShape(16.dp))
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(8.dp)
    ) {
        // decorationBox draws only the inner field, so there is no placeholder or extra padding.
        // minLines = 3 keeps the box at least three lines tall even when it is empty.
        BasicTextField(
            value = input.value,
            onValueChange = { newValue ->
                input.value = newValue
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = Color(0xFF908AAA),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            ),
            minLines = 3,
            decorationBox = { innerTextField ->
                innerTextField()
            }
        )

        // The header is sized to its content and aligned to the end, so the counter row sits at
        // the right edge under the text. The counter shows input.value.length, for example "12"
        // after twelve characters.
        FeedbackHeader(
            modifier = Modifier
                .padding(top = 5.dp)
                .wrapContentWidth()
                .align(Alignment.End),
            style = hintStyle,
            content = { contentModifier ->
                Text(
                    text = input.value.length.toString(),
                    modifier = contentModifier,
                    style = hintStyle
                )
            }
        )
    }
}

/**
 * Builds the reason items and shows FeedbackScreen inside a full-width Dialog while visible is
 * true. The close icon, a dismiss request and submitting all end in onDismiss.
 */
@Composable
fun CancelReasonDialog(
    modifier: Modifier,
    visible: Boolean,
    subscription: SubscriptionViewModel,
    onDismiss: () -> Unit,
    chatAction: ChatAction
) {
    SideEffect { }
    val context: Context = LocalContext.current

    // Resolves the seven strings through the context once and numbers them by position.
    // Poor_chat_experience becomes PlanSelection(0, …) and Other becomes PlanSelection(6, …).
    val reasons = remember {
        listOf(
            R.string.Poor_chat_experience,
            R.string.Don_not_see_the_value_of_subscription,
            R.string.Im_worried_I_wont_be_able_to_cancel,
            R.string.The_price_is_different_from_what_I_saw,
            R.string.The_price_is_too_high,
            R.string.No_payment_method_bound,
            R.string.Other
        ).map { resId ->
            context.getString(resId)
        }.mapIndexed { index, name ->
            PlanSelection(index, name)
        }
    }

    // Submitting closes the dialog through onDismiss, the same as the close icon does.
    val onSubmitFeedback: (String) -> Unit = remember {
        { _ -> onDismiss() }
    }

    if (visible) {
        // usePlatformDefaultWidth = false lets the dialog span the screen width, so
        // FeedbackScreen's own 16dp side padding sets the margin.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            FeedbackScreen(
                modifier = modifier,
                reasons = reasons,
                onClose = onDismiss,
                onSubmitFeedback = onSubmitFeedback,
                chatAction = chatAction
            )
        }
    }
}

/**
 * Opens the reason dialog by itself once it enters composition and hides it when the dialog is
 * dismissed.
 */
@Composable
fun CancelSubscriptionSheet(
    modifier: Modifier,
    subscription: SubscriptionViewModel,
    chatAction: ChatAction
) {
    // The flag starts false so nothing shows during the first composition.
    val showDialog = remember { mutableStateOf(false) }

    val handleDismiss: () -> Unit = remember {
        { showDialog.value = false }
    }

    // Keyed on Unit, this runs once per entry into composition, so a dismissed dialog comes back
    // only if this composable leaves composition and enters it again.
    LaunchedEffect(Unit) {
        showDialog.value = true
    }

    // visible is always true when this branch runs, so the flag alone decides whether the dialog
    // is present.
    if (showDialog.value) {
        CancelReasonDialog(
            modifier = modifier,
            visible = showDialog.value,
            subscription = subscription,
            onDismiss = handleDismiss,
            chatAction = chatAction
        )
    }
}
