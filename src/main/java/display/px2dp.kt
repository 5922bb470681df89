package display

import android.content.res.Resources

/** This many pixels in dp, at the screen's density (the main screen's bottom inset). */
fun Int.px2dp(): Float = this / Resources.getSystem().displayMetrics.density
