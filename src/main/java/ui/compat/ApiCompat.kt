/*
 * Thin wrappers around platform calls that exist only on newer API levels, gathered in one object
 * so callers reach them through a single place. None of them checks the SDK level, so each caller
 * must guard the call with the version the underlying API needs.
 */
package ui.compat

import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.net.Network
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.view.DisplayCutout
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.Executor

internal object ApiCompat {

    fun JobParameters.getNetwork(): Network? = this.network

    fun DisplayCutout.getCutoutLeft(): Int  = this.safeInsetLeft

    fun DisplayCutout.getCutoutTop(): Int   = this.safeInsetTop

    fun DisplayCutout.getCutoutRight(): Int  = this.safeInsetRight

    fun DisplayCutout.getCutoutBottom(): Int = this.safeInsetBottom

    /**
     * A member function beats an extension with the same signature, so this calls the view's own
     * method and does not recurse.
     */
    fun AppCompatTextView.getTextMetricsParams(): PrecomputedText.Params? = this.getTextMetricsParams()

    /**
     * This resolves to the TextView member method, not back to this extension.
     */
    fun TextView.setFirstBaselineToTopHeight(firstBaselineToTopHeight: Int) = this.setFirstBaselineToTopHeight(firstBaselineToTopHeight)

    /**
     * The member getDigitStrings is the one called here, since members take precedence over
     * extensions.
     */
    fun DecimalFormatSymbols.getDigitStrings(): Array<String>? = this.getDigitStrings()

    fun getProcessName2(): String = Application.getProcessName()

    fun ViewConfiguration.shouldShowMenuShortcuts(): Boolean = this.shouldShowMenuShortcutsWhenKeyboardPresent()

    /**
     * The receiver is Any, so passing anything other than an Icon throws ClassCastException. The
     * same holds for the three Icon getters below.
     */
    fun Any.getIconType(): Int = (this as Icon).type

    fun Any.getIconResPackage(): String? = (this as Icon).resPackage

    fun Any.getIconResId(): Int = (this as Icon).resId

    fun Any.getIconUri(): Uri? = (this as Icon).uri

    fun Context.getMainExecutor(): Executor? = this.mainExecutor

    /**
     * The returned Handler posts asynchronous messages, which are not held back by synchronization
     * barriers in the looper's queue.
     */
    fun createAsyncHandler(looper: Looper): Handler? = Handler.createAsync(looper)
}
