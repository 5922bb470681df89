package app.compat2

import androidx.core.app.NotificationCompat

/**
 * The style given to [NotificationBuilder.addOption]: the alarm notifications set custom collapsed
 * and expanded views, so they take NotificationCompat's decorated custom-view style. [variant] is
 * the number the callers pass (6).
 */
class NotificationOption(val variant: Int) : NotificationCompat.DecoratedCustomViewStyle()
