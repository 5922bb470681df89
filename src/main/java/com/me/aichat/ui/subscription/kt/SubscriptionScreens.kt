/*
 * Builds the subscription screens in Compose, with PlanRow and LegalLinks as shared pieces. The
 * first variant shows only the monthly plan, already marked selected, above a Continue button. The
 * second lists every plan from the view model and starts viewModel.purchaseFlow for a tapped row.
 * Its Continue passes the selected plan to contentState, and a spinner covers everything while
 * loading. SubResultContent shows the outcome of a purchase, and SubscriptionContent runs the
 * second variant with a composer supplied by its caller.
 */
package com.me.aichat.ui.subscription.kt

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription.PlanState
import com.me.aichat.R
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.ui.subscription.SubViewModel

/** One plan row: the plan's name and price; tapping it selects the plan. */
@Composable
fun PlanRow(plan: PlanState, selected: Boolean, onSelect: () -> Unit) {
    // The outer padding lies outside the border and the click area, while the inner 16dp padding
    // lies inside both, so the whole bordered box is tappable. A selected row gets a 2dp purple
    // border and any other row a 1dp grey one.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 6.dp)
            .border(if (selected) 2.dp else 1.dp, if (selected) Color(0xFF9A4DFF) else Color(0xFFC9CDD4), RoundedCornerShape(16.dp))
            .clickable(onClick = onSelect)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A non-null label wins; otherwise BasePlanID.WEEK shows Weekly and any other plan shows
        // Monthly.
        Text(plan.label ?: stringResource(if (plan.plan == BasePlanID.WEEK) R.string.Weekly else R.string.Monthly))
        // A missing description shows as empty text.
        Text(plan.description ?: "")
    }
}

/** Terms of service and privacy policy links under a subscription screen. */
@Composable
fun LegalLinks(onTerms: () -> Any, onPrivacy: () -> Any) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        // The callbacks' return values are dropped; only their effect counts.
        Text(stringResource(R.string.terms_of_service), color = Color(0xFF908AAA), modifier = Modifier.clickable { onTerms() })
        Text(stringResource(R.string.privacy_policy), color = Color(0xFF908AAA), modifier = Modifier.clickable { onPrivacy() })
    }
}

/**
 * Subscription screen, variant 1 (monthly offer). Callbacks are [com.me.aichat.ui.subscription.ActivityActionHandler]'s
 * kinds: [onPlanSelected] 2 (leave the screen), [onRestore] 3 (buy the monthly plan), [onSkip] 4 and [onPurchase] 5
 * (the two legal pages).
 */
@Composable
fun SubscriptionContentV1(
    modifier: Modifier,
    viewModel: SubViewModel,
    onPlanSelected: () -> Any,
    onRestore: () -> Any,
    onSkip: () -> Any,
    onPurchase: () -> Any
) {
    Column(modifier = modifier.fillMaxSize()) {
        Icon(
            painter = painterResource(R.drawable.ic_close_sub),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier.padding(16.dp).size(24.dp).clickable { onPlanSelected() }
        )
        Text(stringResource(R.string.subscribe), modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        // Only the MONTHLY plan gets a row, drawn as selected with a tap that does nothing. If the
        // list holds no monthly plan, no row appears and Continue still calls onRestore.
        viewModel.plans.value.find { it.plan == BasePlanID.MONTHLY }?.let { PlanRow(it, true) {} }
        Button(onClick = { onRestore() }, modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            Text(stringResource(R.string.Continue))
        }
        // By LegalLinks' parameter order, onSkip opens the terms and onPurchase opens the privacy
        // policy.
        LegalLinks(onSkip, onPurchase)
    }
}

/**
 * Subscription screen, variant 2 (plan choice): [onDismiss] leaves the screen, [contentState] buys the selected plan
 * ([com.me.aichat.ui.subscription.SubscriptionLambda] kind 0), [onPurchase]/[onRestore] open the legal pages;
 * [roleState] is the screen's no-op callback; a spinner shows while [isLoading].
 */
@Composable
fun SubscriptionContentV2(
    modifier: Modifier,
    viewModel: SubViewModel,
    onDismiss: () -> Any,
    roleState: () -> Any?,
    contentState: (Any?) -> Any?,
    onPurchase: () -> Any,
    onRestore: () -> Any,
    isLoading: Boolean
) {
    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Icon(
                painter = painterResource(R.drawable.ic_close_sub),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.padding(16.dp).size(24.dp).clickable { onDismiss() }
            )
            Text(stringResource(R.string.subscribe), modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
            // A row counts as selected when its plan equals viewModel.selectedPlan.value; tapping
            // it hands that plan to purchaseFlow.
            viewModel.plans.value.forEach { plan ->
                PlanRow(plan, viewModel.selectedPlan.value == plan.plan) { viewModel.purchaseFlow(plan.plan) }
            }
            // The button is disabled while isLoading, so no second request starts under the
            // spinner. The value passed is whatever selectedPlan holds at the moment of the tap.
            Button(onClick = { contentState(viewModel.selectedPlan.value) }, enabled = !isLoading, modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                Text(stringResource(R.string.Continue))
            }
            LegalLinks(onPurchase, onRestore)
        }
        // The spinner is drawn after the column inside the Box, so it sits centred on top of it.
        if (isLoading) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Result screen after a purchase: [selectedTab] 0 is a success, else a failure. [onConfirm] is the button,
 * [onClose] the close icon, [onBack] the system back.
 */
@Composable
fun SubResultContent(modifier: Modifier, selectedTab: Int, onConfirm: () -> Any?, onClose: () -> Any?, onBack: () -> Any?) {
    // While this screen is composed, the system back gesture runs onBack instead of the default
    // back handling.
    BackHandler { onBack() }
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(R.drawable.ic_close_sub),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier.align(Alignment.End).padding(16.dp).size(24.dp).clickable { onClose() }
        )
        // selectedTab 0 gives the success image, success text and a Continue button. Any other
        // value, such as 1, gives no image, the failure text and a retry button.
        if (selectedTab == 0) Image(painterResource(R.drawable.img_sub_success), contentDescription = null)
        Text(stringResource(if (selectedTab == 0) R.string.Subscription_Successful else R.string.Payment_failed_please_try_again), modifier = Modifier.padding(16.dp))
        Button(onClick = { onConfirm() }, modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            Text(stringResource(if (selectedTab == 0) R.string.Continue else R.string.retry))
        }
    }
}

/** [SubscriptionContentV2] for a recomposition lambda that passes the composer by hand. */
fun SubscriptionContent(
    state: Modifier, viewModel: SubViewModel, onDismiss: () -> Any, roleState: () -> Any?, contentState: (Any?) -> Any?,
    onPurchase: () -> Any, onRestore: () -> Any, isLoading: Boolean, composer: Composer, changed: Int
) {
    val content: @Composable () -> Unit = { SubscriptionContentV2(state, viewModel, onDismiss, roleState, contentState, onPurchase, onRestore, isLoading) }
    // The cast lets this plain function call the composable lambda with the caller's composer and
    // changed flags, so SubscriptionContentV2 joins that caller's composition.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
