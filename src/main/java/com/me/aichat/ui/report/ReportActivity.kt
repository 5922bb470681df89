/*
 * Activity that shows a report form over a view binding, then checks and sends what is entered.
 * Several views and values come from lazies fed by ReportActivityGetter with different indices.
 * onContentReady spaces the views and wires the listeners; validateReport gates text length by the
 * selected reason, and submitReport logs, toasts and closes.
 */
package com.me.aichat.ui.report

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.model.else__2
import base.SubscriptionBinding
import app.alarm.CacheRepository
import app.chat2.RoleChatRepository
import app.inject.DebouncedClicks as ViewClickDebounce
import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ReportBinding
import dimen.Dimens as ComposeHelpersKt
import viewbinding.ViewBindingDelegates
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger2
import app.inject.CloseClickListener
import app.inject.ReportActivityGetter
import app.inject.ReportBindingFactory
import app.inject.ReportInitLambda
import app.inject.SelectionUpdater
import app.proxy.StringDecoder

@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity() {
	/**
	 * Not injected; reading it before something assigns it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var viewModel: RoleChatRepository

	@Inject
	lateinit var toaster: ToastHelper

	/**
	 * Each ReportActivityGetter gets this activity and an index; the lazy runs it once, on the
	 * first read of value, and keeps the result.
	 */
	val headerLazy = lazy(ReportActivityGetter(this, 0))

	val selectedReasonState = lazy(ReportActivityGetter(this, 1))

	@Inject
	lateinit var reasonPicker: CacheRepository

	val bindingLazy = ViewBindingDelegates.viewBinding(this, ReportBindingFactory, true)

	val iconViews = lazy(ReportActivityGetter(this, 2))

	val optionRows = lazy(ReportActivityGetter(this, 3))

	val reasons = lazy(ReportActivityGetter(this, 4))

	/**
	 * Volatile, so a write from one thread is seen by later reads on another; validateReport
	 * compares it with hintText.
	 */
	@Volatile
	var selectedReason = StringDecoder.decode(byteArrayOf(), byteArrayOf())

	var detailText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

	override fun initViews() {
		lifecycleScope.launch { ReportInitLambda() }
	}

	/**
	 * Unwraps the view-binding delegate; if its value is not a ReportBinding, the cast throws
	 * ClassCastException.
	 */
	fun getBinding5(): ReportBinding = (bindingLazy as Lazy<*>).value as ReportBinding

	val binding: ReportBinding get() = getBinding5()

	// The reported message's text and the message before it, as the chat's database keeps them.
	fun setTitle(text: String?) {
		binding.titleText.text = text
	}

	@JvmName("showDetailText")
	fun setDetailText(text: String?) {
		binding.subtitleText.text = text
	}

	override fun isAdFree(): Boolean = false

	/**
	 * Applies else__2.static__3 with 8 dp to the three form views and 40 dp to the close and
	 * submit buttons, then wires the listeners.
	 */
	override fun onContentReady() {
		val rootView = getBinding5().contentLayout
		else__2.static__3(rootView, ComposeHelpersKt.dpToPx(8.0f))

		val ms = getBinding5().reasonLayout
		else__2.static__3(ms, ComposeHelpersKt.dpToPx(8.0f))

		val editText = getBinding5().contentInput
		else__2.static__3(editText, ComposeHelpersKt.dpToPx(8.0f))

		val closeView = getBinding5().closeButton
		else__2.static__3(closeView, ComposeHelpersKt.dpToPx(40.0f))

		val submitBtn = getBinding5().submitButton
		else__2.static__3(submitBtn, ComposeHelpersKt.dpToPx(40.0f))
		
		// Hide the content layout when the report type is 1
		if (selectedReasonState.value as Int? == 1) {
			val categorySection: View = getBinding5().contentLayout
			categorySection.visibility = View.GONE
		}
		
		ViewClickDebounce.setDebouncedClickListener(
			getBinding5().backButton,
			ReportActivityGetter(this, 5)
		)
		
		// Each option row selects its index on click
		val reasons = optionRows.value as List<LinearLayout?>
		// The index given to SelectionUpdater is the row's place in optionRows, so reordering the
		// rows changes the index each one reports; a null row throws at view!!.
		reasons.forEachIndexed { index, view ->
			ViewClickDebounce.setDebouncedClickListenerWithInterval(
				view!!,
				60L,
				SelectionUpdater(index, 0, this)
			)
		}
		
		// Unlike the back, option and submit views, the close button gets a plain listener with no
		// debounce.
		getBinding5().closeButton.setOnClickListener(
			CloseClickListener(this)
		)
		
		ViewClickDebounce.setDebouncedClickListener(
			getBinding5().submitButton,
			ReportActivityGetter(this, 6)
		)
	}

	public override fun getBinding(): SubscriptionBinding = getBinding5()

	fun validateReport(reportContent: String): Boolean {
		// Empty text is refused for this reason
		if (selectedReason == hintText && reportContent.length == 0) {
			val toastHelper = toaster
			val errorMessage = getString(R.string.Cannot_send_without_selecting_a_complaint_reason)
			ToastHelper.show(toastHelper, errorMessage)
			return false
		}
		
		// Non-empty text needs at least 10 characters
		if (selectedReason == hintText) {
			val contentLength = reportContent.length
			if (contentLength > 0 && contentLength < 10) {
				val toastHelper = toaster
				val errorMessage = getString(R.string.Submit_failed_please_enter_at_least_10_characters)
				ToastHelper.show(toastHelper, errorMessage)
				return false
			}
		}
		
		// Other reasons: non-empty text needs at least 10 characters
		if (selectedReason != hintText) {
			val contentLength = reportContent.length
			// Under any reason, 1 to 9 characters fail; only the empty case differs between
			// reasons.
			if (contentLength >= 1 && contentLength < 10) {
				val toastHelper = toaster
				val errorMessage = getString(R.string.Submit_failed_please_enter_at_least_10_characters)
				ToastHelper.show(toastHelper, errorMessage)
				return false
			}
		}
		
		// Reached with empty text under a reason other than hintText, or with 10 or more
		// characters.
		return true
	}

	/**
	 * Does not call validateReport itself; it logs reportData under eventTag, shows the success
	 * toast, then finish() closes the activity.
	 */
	fun submitReport(reportData: String) {
		val eventTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
		Logger2.log(eventTag, Logger2.level, reportData)
		
		val toastHelper = toaster
		val successMessage = this.getString(R.string.Feedback_submitted_successfully)
		ToastHelper.show(toastHelper, successMessage)
		
		finish()
	}

	companion object {
		/**
		 * Decoded once, when the companion is initialized; reportTarget and reportType below hold
		 * the same strings as prefsKey and logTag.
		 */
		@JvmField
		val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

		@JvmField
		val prefsKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

		@JvmField
		val hintText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

		// The intent's extras: the reported message's id (a chat opens it) and the report's type
		// (1 from the settings). Their names are hidden values, like the other keys here.
		@JvmField
		val reportTarget = prefsKey

		@JvmField
		val reportType = logTag
	}
}
