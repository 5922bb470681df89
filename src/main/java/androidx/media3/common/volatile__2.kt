package androidx.media3.common

import captions.CaptionGroup

/** media3's player listener as the merged TaskDispatcher calls it (renamed methods the shrinker left; which events they are is not known). */
interface volatile__2 {
    fun throw__3(value: extends__2)

    fun package__3(cues: CaptionGroup)

    fun import__3(value: package__2)
}
