package tasks

import javax.inject.Inject

/** Injected into MyApplication; nothing in this build reads it. */
class BackgroundTaskManager @Inject constructor()
