package captions

/** media3's CueGroup under the name the merged TaskDispatcher uses. */
typealias CaptionGroup = androidx.media3.common.text.CueGroup
