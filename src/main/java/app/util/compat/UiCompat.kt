/*
 * Groups unrelated UI and platform helpers. Static companion functions delete emoji spans around a
 * collapsed cursor, build typefaces from a family, weight and style, and convert string lists to
 * and from JSON with Gson. Others wrap a string as an Item and draw a straight Path. Instance
 * members apply window insets as padding, summarize list preferences and return a singleton Room
 * database. The rest satisfy several interfaces with fixed values or empty bodies: a keyframe
 * source spanning progress 0 to 1, an unseekable extractor output that discards tracks, and an
 * identity time mapping. Both typeface overrides route through createTypeface.
 */
package app.util.compat

import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.R
import androidx.preference.Preference.SummaryProvider
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
import com.google.android.material.internal.ViewUtils.RelativePadding
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.repository.room.database.AiDataBase
import org.json.JSONObject
import app.anim.KeyframeSource
import app.text.FontFlags as FontStyleCompat
import app.text.FontWeight as FontWeightSpec
import app.text.FontFamily as GenericFamily
import app.text.LazyInitializer2 as TypefaceFactory
import android.view.inputmethod.InputConnection
import app.io.stream.ByteSink
import app.io.stream.Item
import androidx.emoji2.text.EmojiSpan
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.SeekMap.Unseekable
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import app.media.MediaSeeker
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import app.motion.Keyframe
import app.paths.ItemDefaults
import app.paths.ItemPaths
import app.support.AppSupport
import androidx.compose.ui.text.AnnotatedString
import app.time.TimeMapper
import app.typeface.TypefaceStyles
import androidx.core.view.WindowInsetsCompat

class UiCompat : KeyframeSource, MediaSeeker, ExtractorOutput, OnApplyWindowInsetsListener, TypefaceFactory, TimeMapper, SummaryProvider<Preference> {

    companion object {
        /**
         * Static slot visible to Java as a plain field; it holds one shared UiCompat and is null
         * until something assigns it.
         */
        @JvmField
        var instance: UiCompat? = null

        /**
         * Returns true only when it deleted text. It widens the range around a plain cursor by the
         * given before and after counts, then deletes every EmojiSpan touching that range in full.
         */
        @JvmStatic
        fun deleteSpansInSelection(
            watcher: InputConnection,
            text: Editable?,
            preserveBeforeEnd: Int,
            preserveAfterStart: Int,
            shouldStepAppendOnly: Boolean
        ): Boolean {
            var deleted = false
            // Handle unexpected bad inputs.
            if (text == null || preserveBeforeEnd < 0 || preserveAfterStart < 0) {
                return deleted
            }

            // Only a collapsed selection (a plain cursor) is handled.
            var start = Selection.getSelectionStart(text)
            var end = Selection.getSelectionEnd(text)
            // No selection, or a real range instead of a cursor, also returns false.
            if (start == -1 || end == -1 || start != end) {
                return deleted
            }

            // Compute the beginning
            if (shouldStepAppendOnly) {
                var safePreserveBeforeEnd = Math.max(preserveBeforeEnd, 0)
                val len = text.length
                if (start < 0 || len < start || safePreserveBeforeEnd < 0) {
                    start = -1
                } else {
                    var hasSurrogate = false
                    // Walks backwards. A low surrogate is held until its high partner is seen, and
                    // the pair counts once. Example: text "a😀" with the cursor at 3 and count 1
                    // visits index 2 (low) and then index 1 (high), ending with start at 1, the
                    // start of the emoji.
                    while (safePreserveBeforeEnd != 0) {
                        start--
                        if (start < 0) {
                            if (hasSurrogate) {
                                start = -1
                            } else {
                                start = 0
                            }
                            break
                        } else {
                            val currentChar = text[start]
                            if (hasSurrogate) {
                                // If we've already seen a surrogate, we can't tolerate another.
                                if (!Character.isHighSurrogate(currentChar)) {
                                    start = -1
                                    break
                                }
                                // A complete pair counts as one code point.
                                --safePreserveBeforeEnd
                                hasSurrogate = false
                                continue
                            } else if (Character.isSurrogate(currentChar)) {
                                // If we see a surrogate, start tracking for a pair
                                if (Character.isHighSurrogate(currentChar)) {
                                    // On a bad pair, kick
                                    start = -1
                                    break
                                } else {
                                    // Note our surrogate and continue.
                                    hasSurrogate = true
                                }
                                continue
                            } else {
                                --safePreserveBeforeEnd
                                // Else continue and consume the character.
                                continue
                            }
                        }
                    }
                }

                // Compute the end
                var safePreserveAfterStart = Math.max(preserveAfterStart, 0)
                val len2 = text.length
                if (len2 < end || end < 0 || safePreserveAfterStart < 0) {
                    end = -1
                } else {
                    var hasSurrogate2 = false
                    // Mirrors the backward walk: a high surrogate must be followed by a low one,
                    // end advances past both chars, and the pair uses up one count.
                    while (safePreserveAfterStart != 0) {
                        // Reaching the end of the text clamps end to the length, unless a pair is
                        // left unfinished.
                        if (len2 <= end) {
                            if (hasSurrogate2) {
                                end = -1
                            } else {
                                end = len2
                            }
                            break
                        } else {
                            val currentChar2 = text[end]
                            if (hasSurrogate2) {
                                // If we've already seen a surrogate, we can't tolerate another.
                                if (!Character.isLowSurrogate(currentChar2)) {
                                    end = -1
                                    break
                                }
                                // A complete pair counts as one code point.
                                --safePreserveAfterStart
                                ++end
                                hasSurrogate2 = false
                                continue
                            } else if (Character.isSurrogate(currentChar2)) {
                                // If we see a surrogate, start tracking for a pair
                                if (Character.isLowSurrogate(currentChar2)) {
                                    // On a bad pair, kick
                                    end = -1
                                    break
                                } else {
                                    // Note our surrogate and continue.
                                    hasSurrogate2 = true
                                    ++end
                                }
                                continue
                            } else {
                                ++end
                                --safePreserveAfterStart
                                // Else update end and consume the character.
                                continue
                            }
                        }
                    }
                }

                // -1 from either walk marks a malformed pair, so nothing is deleted.
                if (start == -1 || end == -1) {
                    return deleted
                }
            } else {
                // Plain char arithmetic clamped to the text: cursor 5, counts 3 and 10, length 8
                // gives the range 2 to 8.
                start = Math.max(start - preserveBeforeEnd, 0)
                end = Math.min(end + preserveAfterStart, text.length)
            }

            // Any emoji span overlapping this range is collected, even one extending beyond it.
            val spans =
                text.getSpans(start, end, EmojiSpan::class. java)

            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    // Growing the range to each span's full extent keeps an emoji from being cut
                    // in half.
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                start = Math.max(start, 0)
                end = Math.min(end, text.length)
                // The delete sits inside a batch edit, so the input connection sees it as a single
                // change.
                watcher.beginBatchEdit()
                text.delete(start, end)
                watcher.endBatchEdit()
                deleted = true
            }
            return deleted
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: FontWeightSpec, fontStyle: Int): Typeface {
            // Plain style, normal weight and no family take the shared Typeface.DEFAULT without
            // resolving a style.
            if (FontStyleCompat.matches(fontStyle, 0) && fontWeight == FontWeightSpec.Normal
                && (familyName == null || familyName.length == 0)
            ) {
                return Typeface.DEFAULT
            }
            val androidStyle = TypefaceStyles.toAndroidStyle(fontWeight, fontStyle)
            return if (familyName != null && familyName.length != 0) {
                Typeface.create(familyName, androidStyle)
            } else {
                Typeface.defaultFromStyle(androidStyle)
            }
        }

        @JvmStatic
        fun toJson(list: List<String>): String {
            val config = GsonBuilder().create()
            return config.toJson(list)

        }

        @JvmStatic
        fun fromJsonList(json: String): List<String> {
            val gson = GsonBuilder().create()
            // The anonymous TypeToken subclass keeps the List<String> type at runtime, so Gson
            // knows the element type; malformed input makes Gson throw.
            val token = object: TypeToken<List<String>>() {}
            return gson.fromJson(json, token.type)
        }

        @JvmStatic
        fun sourceOf(data: String, sensitive: Boolean): Item {
            val separator = ItemPaths.SEPARATOR
            val sink = ByteSink()
            sink.writeUtf8(data)
            return ItemPaths.toItem(sink, sensitive)
        }

        @JvmStatic
        fun isNotClassFile(entry: Item): Boolean {
            val defaultItem = ItemDefaults.DEFAULT
            return !entry.name().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            return Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }
    }

    constructor()

    /**
     * Throws IllegalArgumentException unless requestJson is non-empty and parses as a JSON object;
     * a JSON array fails too. On success the text is stored in the bundle under the credentials
     * request-JSON key.
     */
    constructor(requestJson: String, candidateQueryData: Bundle) : super() {
        val isValidJson = requestJson.isNotEmpty() && try {
            JSONObject(requestJson)
            true
        } catch (e: Exception) {
            false
        }
        require(isValidJson) { "requestJson must not be empty, and must be a valid JSON" }
        candidateQueryData.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson)    }

    /**
     * Together with startDelayProgress, this fixes the progress span at 0 to 1.
     */
    override fun endProgress(): Float {
        return 1.0f
    }

    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    override fun createPositionMap(): SeekMap {
        // Every map returned reports the content as not seekable.
        return Unseekable(-9223372036854775807L)
    }

    override fun startDelayProgress(): Float {
        return 0.0f
    }

    override fun createSansSerifTypeface(name: GenericFamily, fontWeight: FontWeightSpec, fontStyle: Int): Typeface {
        // Maps the weight to the closest system sans-serif family.
        val weightBucket = fontWeight.weight / 100
        val familyName = when {
            weightBucket >= 0 && weightBucket < 2 -> "sans-serif-thin"
            weightBucket >= 2 && weightBucket < 4 -> "sans-serif-light"
            weightBucket == 4 -> "sans-serif"
            weightBucket == 5 -> "sans-serif-medium"
            weightBucket >= 6 && weightBucket < 8 -> "sans-serif"
            weightBucket >= 8 && weightBucket < 11 -> "sans-serif-black"
            else -> "sans-serif"
        }
        var typeface: Typeface? = null
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, fontWeight, fontStyle)
            // A named family that resolves to the same typeface as the default family in this
            // style counts as unavailable, and the plain sans-serif fallback below is used
            // instead.
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toAndroidStyle(fontWeight, fontStyle))
                && candidate != createTypeface(null, fontWeight, fontStyle)
            ) {
                typeface = candidate
            }
        }
        return typeface ?: createTypeface("sans-serif", fontWeight, fontStyle)
    }

    override fun read(input: ExtractorInput): Long {
        // Returns -1 on every call and never reads from the input.
        return -1L
    }

    fun isComposeSpan(text: CharSequence): Boolean {
        return text is AnnotatedString
    }

    override fun track(id: Int, type: Int): TrackOutput {
        // Each call returns a new output that drops every sample written to it.
        return DiscardingTrackOutput()
    }

    fun layoutPopup(layout: AbstractComposeView, width: Int, height: Int) {
    }

    /**
     * Identity mapping: every value comes back unchanged.
     */
    override fun convert(value: Long): Long {
        return value
    }

    override fun createDefaultTypeface(fontWeight: FontWeightSpec, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Reports empty on every call.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun currentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    override fun startSeek(position: Long) {
    }

    /**
     * The fast path returns the database already stored in AiDataBase.INSTANCE. Otherwise it
     * builds one while holding this object's lock, allows queries on the main thread and registers
     * the 2-to-3 migration. It then stores the result in INSTANCE, so later calls take the fast
     * path.
     */
    fun getDatabase(application: Hilt_MyApplication): AiDataBase {
        val existing = AiDataBase.INSTANCE
        if (existing != null) {
            return existing
        }
        return synchronized(this) {
            val applicationContext = application.applicationContext
            val builder = AppSupport.databaseBuilder(
                applicationContext, AiDataBase::class.java,
                AppSupport.decode(byteArrayOf(), byteArrayOf())
            )
            builder.allowMainThreadQueries()
            builder.addMigrations(AiDataBase.MIGRATION_2_3)
            val database = builder.build() as AiDataBase
            AiDataBase.INSTANCE = database
            database
        }
    }

    override fun endTracks() {
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, initialPadding: RelativePadding): WindowInsetsCompat {
        // initialPadding is changed in place: the system bottom inset is added to its bottom, its
        // top is left alone, and its start and end get the side insets.
        initialPadding.bottom = insets.systemWindowInsetBottom + initialPadding.bottom
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.systemWindowInsetLeft
        val right = insets.systemWindowInsetRight
        // Start and end padding swap sides in right-to-left layouts.
        initialPadding.start += if (rtl) right else left
        initialPadding.end += if (rtl) left else right
        view.setPaddingRelative(
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom
        )

        // The insets are passed on unconsumed.
        return insets
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // Any preference that is not a ListPreference makes the cast throw ClassCastException.
        val listPreference = preference as ListPreference
        var summary: CharSequence? = listPreference.entry
        // A null or empty entry shows the library's "not set" string instead.
        if (TextUtils.isEmpty(summary)) {
            summary = listPreference.context.getString(R.string.not_set)
        }
        return summary
    }

    override fun seekMap(map: SeekMap) {
    }
}
