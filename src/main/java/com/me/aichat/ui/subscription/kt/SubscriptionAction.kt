/*
 * Runs one of two no-argument actions, chosen by the constructor used. Mode 0 acts on a
 * SubViewModel and an ActivityActionHandler and returns Unit. Mode 1 inflates a
 * SubscriptionBinding for a BaseActivity and returns it. target and context are stored as Any? and
 * cast back in invoke according to mode, so their real types depend on which constructor ran.
 */
package com.me.aichat.ui.subscription.kt

import android.view.LayoutInflater
import logging.Logger2
import app.proxy.StringDecoder
import app.startup.BuilderUtils
import com.me.aichat.base.BaseActivity
import base.SubscriptionBinding
import com.me.aichat.ui.subscription.ActivityActionHandler
import com.me.aichat.ui.subscription.SubViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class SubscriptionAction : Function0<Any>{

    private val mode: Int

    private val target: Any?

    private val context: Any?

    private val shouldAttach: Boolean

    constructor(target: SubViewModel, shouldAttach: Boolean, context: ActivityActionHandler){

        this.mode = 0

        this.target = target

        this.shouldAttach = shouldAttach

        this.context = context

    }

    constructor(context: BaseActivity, function: Function1<LayoutInflater, SubscriptionBinding>, shouldAttach: Boolean){

        this.mode = 1

        // The cast succeeds only for a function reference, not for a plain lambda.
        this.target = function as FunctionReferenceImpl

        this.context = context

        this.shouldAttach = shouldAttach

    }

    override operator fun invoke(): Any {

        // Any mode other than 0 takes the inflate branch.
        when (this.mode) {

            0 -> {

                val viewModel = this.target as SubViewModel

                val onContinue = this.context as ActivityActionHandler

                // The trial path runs only when onWeekClick returns true and shouldAttach is
                // false. It sets loading, hides the trial and records an entry. Any other result
                // runs the continue handler instead.
                if (viewModel.onWeekClick() == true && !this.shouldAttach) {

                    viewModel.isLoading.value = true

                    viewModel.showTrial = false

                    BuilderUtils.decodeAndPut(

                        byteArrayOf(),

                        byteArrayOf(), Logger2,

                        StringDecoder.decode(

                            byteArrayOf(),

                            byteArrayOf()))

                } else {

                    onContinue.invoke()

                }

                return Unit

            }
            else -> {

                val inflate = this.target as FunctionReferenceImpl

                val baseActivity = this.context as BaseActivity

                // Inflate the binding and optionally attach it as the activity content
                val subscriptionBinding = (inflate as Function1<LayoutInflater, *>)
                    .invoke(baseActivity.getLayoutInflater()) as SubscriptionBinding

                // When shouldAttach is false, the binding is returned without being attached, so
                // the caller must place its root.
                if (this.shouldAttach) {

                    baseActivity.setContentView(subscriptionBinding.root)

                }

                return subscriptionBinding

            }

        }

    }

}
