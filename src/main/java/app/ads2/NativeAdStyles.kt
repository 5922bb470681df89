package app.ads2

import style.NativeAdStyle

/** The default native ad layout. */
object StandardStyle : NativeAdStyle

/** The other fixed-ratio layout. */
object AlternateStyle : NativeAdStyle

/** A layout that takes media of any aspect ratio. */
object AnyRatioStyle : NativeAdStyle
