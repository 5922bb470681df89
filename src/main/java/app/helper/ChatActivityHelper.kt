package app.helper

import android.app.Activity

/** The chat screen's helper, made once per screen on first use (the callers read no member of it). */
class ChatActivityHelper(val activity: Activity)
