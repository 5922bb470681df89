/*
 * Builds content for three kinds of caller, picked by overrideVal. Value 0 fills a lazy list from
 * paged alarm items and adds one trailing row. Value 1 fills a lazy list from an in-memory chat
 * list and adds one trailing row. Any other value handles a submitted product group: it checks the
 * selection, logs it and passes the chosen plan names on. The four captured values are cast inside
 * each branch, so they must match the types that branch expects, or a ClassCastException follows.
 * Every branch returns Unit.
 */
package com.me.aichat.ui.alarm.widget

import A7.LambdaDispatcher
import K6.ChatComposableLambda
import K6.SelectorLambda
import M6.VisibilityContent
import O7.ChatAction
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.if__2
import androidx.room.private__2
import b.ComposableLambda
import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.ui.chat.ComposeLambdaDispatcher
import com.me.aichat.ui.chat.ItemsLambda1
import com.me.aichat.ui.chat.ItemsLambda2
import com.me.aichat.ui.chat.ItemsLambda3
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.subscription.SubscriptionLambda
import com.me.aichat.ui.subscription.kt.PlanSelection
import com.me.aichat.ui.subscription.kt.ProductGroup
import com.me.aichat.ui.subscription.kt.ShareInfo
import com.me.aichat.ui.subscription.kt.SubscriptionFeedbackKt
import logging.Logger2
import app.compat.FunctionBase

class OptionsContentLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: FunctionBase<*>,
    val arg4: Any?,
    val overrideVal: Int
) : Function1<Any?, Any?> {
    // overrideVal selects which of the shared lambda bodies runs
    override fun invoke(input: Any?): Any? {
        when (overrideVal) {
            0 -> {
                val listScope = input as LazyListScope;
                val pagingItems = arg1 as LazyPagingItems<Any>;
                val onAction = arg2 as ((Any?) -> Unit);
                val itemBuilder = arg3 as Function2<Any?, Any?, Any?>;
                val visibleState = arg4 as State<*>;

                // The row count is read once per invocation, while ItemContentLambda reads the
                // paging items again for each row it renders.
                val items = pagingItems.itemCount;
                val keyLambda = SelectorLambda(28)
                val pagingKey = if__2(keyLambda, pagingItems, 0)
                val contentTypeLambda = SelectorLambda(29)
                val contentForwarder =
                    ItemContentLambda(pagingItems, onAction, itemBuilder)
                // Each row's body gets only its index from the list scope and looks up its own
                // alarm, so this call does not pass items directly.
                listScope.items(
                    count = items,
                    key = pagingKey,
                    contentType = contentTypeLambda,
                    itemContent = ComposableLambda(
                        9_434_332,
                        contentForwarder,
                        true,
                    ),
                )
                // This row is added after the paged rows, so it always comes last, below every
                // alarm.
                listScope.item(
                    content = ComposableLambda(
                        192_985_221,
                        VisibilityContent(
                            visibleState,
                            1
                        ),
                        true,
                    ),
                )
            }

            1 -> {
                (ModelTextChatActivity.INITIAL_STATE);
                val listScope = input as LazyListScope;
                val chats = arg1 as List<Any?>;
                val taskEngine = arg2 as ModelTextChatActivity;
                val searchTerm = arg3 as LambdaDispatcher;
                val cellLayout = arg4 as private__2;
                // Unlike branch 0, the count is the size of a plain list at the moment this branch
                // runs.
                val count = chats.size;
                val keyFunc = ComposeLambdaDispatcher(0)
                val keyLambda = keyFunc;
                val keyForwarder = keyLambda;
                val contentTypeFunc = ComposeLambdaDispatcher(1)
                val contentTypeLambda =
                    contentTypeFunc;
                val contentTypeForwarder = contentTypeLambda;
                val lookupResolver =
                    ItemsLambda3(chats, taskEngine, searchTerm)
                listScope.items(
                    count = count,
                    key = ItemsLambda1(keyForwarder, chats),
                    contentType = ItemsLambda2(
                        contentTypeForwarder,
                        chats
                    ),
                    itemContent = ComposableLambda(
                        -632_812_321,
                        lookupResolver,
                        true,
                    ),
                )
                // This trailing row receives the activity and cellLayout and is placed after every
                // chat row.
                listScope.item(
                    content = ComposableLambda(
                        1_012_536_383,
                        ChatComposableLambda(10, taskEngine, cellLayout),
                        true,
                    ),
                )
            }

            else -> {
                val item = input as ProductGroup;
                val observableList = arg1 as ChatAction;
                val threadPoolScheduler = arg2 as List<PlanSelection>;
                val translationTracker = arg3 as SubscriptionLambda;
                val mutableRefs = arg4 as (() -> Unit);
                // An empty selection ends here: the action is invoked with a string resource id,
                // and neither callback below runs.
                if (item.items.isEmpty()) {
                    observableList.invoke(R.string.Please_select_at_least_one_option);
                } else {
                    // Each selected value is logged one-based through two loggers, so selections 0
                    // and 2 log 1 and 3.
                    item.items.map {
                        val selectedLabel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "$selectedLabel${it + 1}")
                        Log.e(SubscriptionFeedbackKt.TAG, "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${it + 1}")
                    }
                    // Names follow the order of the plan list, not the order of the selection.
                    // With plans coded 1, 2, 3 and named A, B, C, a selection of 3 and 1 gives A
                    // then C, and selected codes that match no plan are dropped.
                    val selectedPlans = threadPoolScheduler.mapNotNull { plan ->
                        if (item.items.contains(plan.planCode)) plan.planName else null
                    }
                    // The share callback runs first and the no-argument callback runs last, both
                    // only on this non-empty path.
                    translationTracker(ShareInfo(item.title, selectedPlans))
                    mutableRefs()
                }
            }
        }
        return Unit
    }
}
