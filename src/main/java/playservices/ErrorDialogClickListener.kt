/*
 * On a dialog button click, dismisses the dialog and asks Play services for a resolution intent
 * for the stored error code. It launches that intent through the given result launcher when one
 * exists.
 */
package playservices

import android.app.Activity
import android.content.DialogInterface
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.common.GoogleApiAvailability

class ErrorDialogClickListener(
    private val playServices: GoogleApiAvailability,
    private val activity: Activity,
    private val errorCode: Int,
    private val callback: ActivityResultLauncher<IntentSenderRequest>
) : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()

        val pendingIntent = playServices.getErrorResolutionPendingIntent(
            activity,
            errorCode,
            0
        )
        // getErrorResolutionPendingIntent returns null when the code has no resolution, and then
        // nothing is launched.
        if (pendingIntent != null) {
            callback.launch(
                IntentSenderRequest.Builder(pendingIntent.intentSender).build()

            )
        }

    }
}
