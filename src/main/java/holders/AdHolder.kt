package holders

/** The native-ad loader that AdLoadListener's kind 1 reports to (built as AdLoadListener(loader, adUnitId)). */
typealias AdHolder = app.ads4.NativeAdLoader

/** An ad event of [AdHolder]'s load: the listener logs it; the loader keeps no state for it. */
fun AdHolder.onAdEvent() {}
