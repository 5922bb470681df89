package androidx.activity

/** The back-press callback handed to the alarm screen's back handler (MultiCaseAction case 27). */
typealias static__2 = OnBackPressedCallback
