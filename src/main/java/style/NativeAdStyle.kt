package style

/** Shape of a native ad's media: app.ads2 holds the styles (StandardStyle, AlternateStyle, AnyRatioStyle). */
interface NativeAdStyle
