package applifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import javax.inject.Inject

/** Observes the whole app's lifecycle (MyApplication adds it to ProcessLifecycleOwner). */
class AppLifecycleObserver @Inject constructor() : DefaultLifecycleObserver
