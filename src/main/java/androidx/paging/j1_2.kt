package androidx.paging

import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser
import app.ads.RewardedAdLoader
import media.ResultConsumer
import subtitle.SubtitleParser

/**
 * Shared callback object (merged lambdas); [kind] selects the behaviour and [throw__3] holds the
 * object it works on. Only the kinds whose callers build so far are written here.
 */
class j1_2(@JvmField var throw__3: Any?, @JvmField val kind: Int) : Runnable, SubtitleParser, app.ads.callback.ShowCallback {

    constructor(kind: Int) : this(null, kind)

    /** Kind 22: RewardedAdLoader's load timeout; an answer still missing counts as "no ad". */
    override fun run() {
        when (kind) {
            22 -> (throw__3 as RewardedAdLoader).let { if (it.cachedResult == null) it.cachedResult = false }
            else -> throw IllegalStateException("kind $kind")
        }
    }

    /** Kind 26: parses WebVTT cues stored in MP4 boxes (application/x-mp4-vtt). */
    override fun parseWebVtt(data: ByteArray, offset: Int, length: Int, callback: ResultConsumer) {
        when (kind) {
            26 -> Mp4WebvttParser().parse(data, offset, length, OutputOptions.allCues(), callback)
            else -> throw IllegalStateException("kind $kind")
        }
    }

    /** Kind 19: the subscription screen's interstitial ended; the screen stays as it is (as when no ad loads). */
    override fun onFinished() {
        when (kind) {
            19 -> Unit
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
