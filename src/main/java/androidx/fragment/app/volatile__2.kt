package androidx.fragment.app

/** The renamed name under which the app's base fragment (app.ui.BaseFragment) extends AndroidX's Fragment. */
typealias volatile__2 = Fragment
