package androidx.fragment.app

/** The renamed name under which the app's Compose dialog (app.ui.ComposeDialogFragment) extends DialogFragment. */
typealias return__2 = DialogFragment
