package sync

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds the application context through which MyApplication adds the app's sync account and
 * turns on its periodic sync.
 */
class SyncAccountHelper @Inject constructor(@ApplicationContext val context: Context)
