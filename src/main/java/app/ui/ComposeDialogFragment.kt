/*
 * Hosts Compose content in a dialog window. onCreateView builds a FrameLayout holding a
 * ComposeView tagged with a per-instance generated id. onViewCreated finds that view by the id and
 * sets its content to the subclass's bindContent. onStart then sizes the window to full width and
 * wrapped height, centers it and makes its background transparent.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.return__2

abstract class ComposeDialogFragment : return__2() {

    /**
     * Generated once per instance so onViewCreated can find the ComposeView made in onCreateView.
     * Generated ids don't collide with resource ids.
     */
    val containerId: Int = View.generateViewId()

    /**
     * Final, so subclasses supply UI only through bindContent. The frame fills the width and wraps
     * its height, and the ComposeView inside it does the same.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val baseFrame = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val composeView = ComposeView(baseFrame.context).apply {
            id = containerId
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        baseFrame.addView(composeView)
        return baseFrame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as? ViewGroup)?.findViewById<ComposeView>(containerId)?.setContent {
            bindContent()
        }
    }

    final override fun onStart() {
        super.onStart()
        // When there is no dialog or no window, the window is left unchanged.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }
    }

    @Composable
    abstract fun bindContent()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
