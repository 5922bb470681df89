/*
 * Adapts two untyped slots, super__3 and throw__3, to many unrelated interfaces, and each method
 * casts those slots to the collaborator it needs. The constructor or caller decides what the slots
 * hold, so an instance only serves the methods that match that pairing; any other method fails at
 * its cast. The main paths parse WebVTT bytes into timed cue groups, seek inside program-stream
 * bytes by SCR timestamps, and keep a size-bounded strong cache that overflows into a weak cache.
 * Smaller members build emoji spans, drive rewarded-ad and location callbacks, lock a file, query
 * a stored long and adjust image load options. Two companion functions write a cue position into a
 * parsed object and walk a layout tree to invalidate nodes.
 */
package androidx.work.impl.model

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils

import androidx.compose.runtime.switch__2
import androidx.compose.ui.node.LayoutNode
import androidx.media3.common.ParserException
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException
import androidx.paging.l1_2
import androidx.room.transient__2
import androidx.work.impl.WorkDatabase_Impl

import com.airbnb.lottie.abstract__2
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.common.reflect.instanceof__2
import com.me.aichat.R
import com.me.aichat.base.chat.BaseTextChatActivity
import com.me.aichat.common.ActivityTracker
import com.me.aichat.common.Messages
import com.me.aichat.google.ad.open_ad.AdContentCallback

import ads.AdCallback
import animation.FrameInfo
import bitmap.BitmapConfigs
import bitmap.HardwarePolicy
import bytes.ByteReader
import collection.NodeVector
import database.QueryRunner
import dimension.TargetSize
import emoji.EmojiEntry
import emoji.EmojiProcessCallback
import emoji.EmojiReplacementSpan
import emoji.SpannableBuilder
import extractor.ExtractorInput
import extractor.SearchResult
import extractor.TimestampSeeker
import holder.ValueHolder
import imagerequest.LoadOptions
import imagerequest.LoadRequest
import imagerequest.RequestKeys
import imagerequest.TransformationKeys
import imaging.Extras
import imaging.ExtrasAccess
import imaging.Image
import location.LocationUpdateCallback
import lru.SizeLruCache
import app.host.Checks
import media.ColorParser
import media.MediaUtil
import media.ParsableBytes
import media.ResultConsumer
import media.TimestampAdjuster
import memory.CacheEntry
import memory.CacheKey
import memory.CacheValue
import memory.MemoryCache
import modifier.ModifierNode
import mpeg.ScrReader
import node.DelegatingNode
import node.InvalidatableNode
import node.LayoutTreeNode
import node.NodeUtils
import parser.ParsedArray
import parser.ParsedContainer
import parser.ParsedNumber
import parser.ParsedObject
import parser.ParsedString
import rewarded.RewardEarnedListener
import state.LoadingState
import strings.StringCipher
import subtitle.CueGroup
import subtitle.SubtitleParser
import task.DispatchRunnable
import utils.BitmapUtil
import utils.MapUtil
import utils.TextUtil
import weak.WeakMemoryCache
import webvtt.CssParser
import webvtt.CssStyle
import webvtt.WebvttCueInfo
import webvtt.WebvttCueParser
import webvtt.WebvttHeader

import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections

import kotlin.math.min

/**
 * Both slots are public mutable fields, so outside code can replace a collaborator between calls.
 * Known pairings in this class: ParsableBytes plus CssParser for parseWebVtt, TimestampAdjuster
 * plus ParsableBytes for seekToSyncFrame, WeakMemoryCache plus SizeLruCache for the cache
 * overrides, and ParsedObject plus a key string for return__3.
 */
@Suppress("UNCHECKED_CAST")
open class case_(
    @JvmField var super__3: Any? = null,
    @JvmField var throw__3: Any? = null
) : OnTokenCanceledListener, EmojiProcessCallback, l1_2, AdCallback, SubtitleParser, TimestampSeeker, MemoryCache {
    
    /**
     * Picks initial slot contents from a code: 5 gives the reusable FrameInfo that native__3
     * fills, 8 a state holding false, and 17 the buffer and CSS parser pair that parseWebVtt
     * casts. Code 19 gives two separate ValueHolders.
     */
    constructor(types: Int) : this() {
        when (types) {
            5 -> {
                super__3 = FrameInfo()
                throw__3 = null
            }
            8 -> {
                super__3 = androidx.compose.runtime.mutableStateOf(false)
            }
            17 -> {
                super__3 = ParsableBytes()
                throw__3 = CssParser()
            }
            19 -> {
                super__3 = ValueHolder()
                throw__3 = ValueHolder()
            }
            else -> {
                // Any other code, such as 0, gets a NodeVector with 16 empty slots and leaves
                // throw__3 null.
                super__3 = NodeVector(arrayOfNulls<LayoutTreeNode>(4 * 4))
            }
        }
    }
    
    /**
     * Sets up the pairing that return__3 reads: the target object plus a key. A code of 1 gives
     * "bottom"; 0, 2 or any other code gives "top".
     */
    constructor(types: Int, dataCache: ParsedObject) : this() {
        super__3 = dataCache
        throw__3 = if (types != 0 && types == 1) "bottom" else "top"
    }
    
    /**
     * Chains through the code-8 constructor, so super__3 starts as a state holding false and
     * throw__3 becomes a state holding paramAd.
     */
    constructor(paramAd: Any?) : this(8) {
        throw__3 = androidx.compose.runtime.mutableStateOf(paramAd)
        androidx.compose.runtime.mutableStateOf(paramAd)
    }
    
    /**
     * Puts the callback into super__3 and the button into throw__3 through the primary
     * constructor.
     */
    constructor(button: FloatingActionButton, callback: else__2) : this(callback, button)
    
    companion object {
        // Builds a four-element array of cue text, "bottom" or "top", margin and a zero bottom
        // margin, and puts it into the ParsedObject in current.super__3. The array is stored under
        // the string in current.throw__3, so current must come from the (Int, ParsedObject)
        // constructor.
        @JvmStatic
        fun return__3(current: case_, cue: androidx.constraintlayout.compose.case_, top: Float, e: Int) {
            // Bit 2 of e forces the margin to zero. For example, e = 2 gives 0.0, while e = 0 or e
            // = 1 keeps top.
            val margin = if ((e and 2) != 0) 0.0f else top
            val bottomMargin = 0.0f
            val typee = cue.for__3
            // The same rule as the two-argument constructor: only a for__3 of 1 maps to "bottom".
            val str = if (typee != 0 && typee == 1) "bottom" else "top"
            val sb: ParsedContainer = ParsedArray(CharArray(0))
            sb.add(ParsedString.from(cue.if__4.toString()))
            sb.add(ParsedString.from(str))
            sb.add(ParsedNumber(margin))
            sb.add(ParsedNumber(bottomMargin))
            val trackFormats = current.throw__3 as String
            val formatSupport = current.super__3 as ParsedObject
            formatSupport.put(trackFormats, sb)
        }
        
        // Walks the node tree and invalidates every node of kind 0x100 on idle, attached nodes.
        @JvmStatic
        fun super__3(node: LayoutTreeNode) {
            val layoutState = node.layoutDelegate.layoutState
            val idle = LayoutNode.LayoutState.Idle
            // Only nodes that are idle, have no pending measure or layout, are not deactivated and
            // are attached get their modifier chain visited; other nodes skip straight to their
            // children.
            if (layoutState == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated
                && node.isAttached()
            ) {
                val head = node.nodes.head
                // The aggregate mask on the head is checked first, so a chain with no node of this
                // kind anywhere is skipped without walking it.
                if ((head.aggregateKinds and 0x100) != 0) {
                    var current: ModifierNode? = head
                    while (current != null) {
                        if ((current.kinds and 0x100) != 0) {
                            var entry: ModifierNode? = current
                            var stack: NodeVector? = null
                            // Visits matching delegates depth-first without recursion: the current
                            // candidate lives in entry, and extra candidates wait in a stack that
                            // is created lazily.
                            while (entry != null) {
                                if (entry is InvalidatableNode) {
                                    entry.invalidate(NodeUtils.findCoordinator(entry, 256))
                                } else if ((entry.kinds and 0x100) != 0 && entry is DelegatingNode) {
                                    var delegate: ModifierNode? = entry.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x100) != 0) {
                                            // A lone matching delegate simply becomes entry. With
                                            // two matching delegates A and B, A becomes entry at
                                            // count 1; at count 2, A is moved onto the stack,
                                            // entry is cleared and B is pushed, so both are popped
                                            // later.
                                            if (++count == 1) {
                                                entry = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (entry != null) {
                                                    stack.add(entry)
                                                    entry = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one match, entry already holds that delegate,
                                    // so the loop continues without popping from the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack. When popNode yields
                                // null, the walk of this chain element ends.
                                entry = NodeUtils.popNode(stack)
                            }
                        }
                        // Stops walking down the chain once no later node carries the kind bit.
                        if ((current.aggregateKinds and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // The flag is cleared on every visited node, including nodes that were skipped by the
            // idle check.
            node.needsInvalidation = false
            val children = node.childNodes()
            val content = children.content
            val size = children.size
            // Recurses once per child, so stack depth grows with tree depth.
            for (i in 0 until size) {
                super__3(content[i] as LayoutTreeNode)
            }
        }
    }
    
    /**
     * Points the buffer in throw__3 at the shared empty array with limit 0, dropping its reference
     * to earlier data.
     */
    override fun flushBytes(): Unit {
        val bytes = MediaUtil.EMPTY_BYTE_ARRAY
        val bytes2 = throw__3 as ParsableBytes
        bytes2.reset(bytes.size, bytes)
    }
    
    /**
     * Parses a WebVTT payload in one pass: header, then STYLE, NOTE and cue blocks, then
     * conversion of the cues into CueGroups handed to callback. The definedStyles collected from
     * STYLE blocks are passed to every later cue parse.
     */
    override fun parseWebVtt(data: ByteArray, limit: Int, length: Int, callback: ResultConsumer): Unit {
        val buffer = super__3 as ParsableBytes
        // The buffer limit is the absolute end, and reading starts at limit. For example, limit 10
        // and length 100 read bytes 10 through 109.
        val absoluteEnd = limit + length
        buffer.reset(absoluteEnd, data)
        buffer.setPosition(limit)
        val definedStyles = ArrayList<CssStyle>()
        try {
            // Header failures surface as IllegalArgumentException, not ParserException.
            WebvttHeader.validate(buffer)
        } catch (e: ParserException) {
            throw IllegalArgumentException(e)
        }
        // Skips the remaining header lines up to the first blank line or the end of the data;
        // TextUtils.isEmpty treats null as empty.
        while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
        }
        val cueInfos = ArrayList<WebvttCueInfo>()
        while (true) {
            var blockStart = 0
            var tokenType = -1
            while (tokenType == -1) {
                blockStart = buffer.position
                val token = buffer.readLine(StandardCharsets.UTF_8)
                // Classifies a block by its first line: null means end of data (0), "STYLE" is a
                // style block (2), a "NOTE" prefix is a comment (1), and anything else is a cue
                // (3).
                tokenType = when {
                    token == null -> 0
                    "STYLE" == token -> 2
                    token.startsWith("NOTE") -> 1
                    else -> 3
                }
            }
            // Rewinds to the block start so that each handler reads the classifying line again.
            buffer.setPosition(blockStart)
            if (tokenType == 0) {
                break
            }
            if (tokenType == 1) {
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (tokenType == 2) {
                // Styles are only accepted before the first cue; a later STYLE block aborts the
                // whole parse.
                if (!cueInfos.isEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                // Consumes the STYLE line itself before the rules.
                buffer.readLine(StandardCharsets.UTF_8)
                val cssParser = throw__3 as CssParser
                val stringBuilder = cssParser.stringBuilder
                stringBuilder.setLength(0)
                val styleStart = buffer.position
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                }
                val bufferData = buffer.data
                val styleEnd = buffer.position
                val styleInput = cssParser.styleInput
                // Points the parser's own input at the same bytes, with its limit at the end of
                // the block, so CSS parsing cannot run past the blank line.
                styleInput.reset(styleEnd, bufferData)
                styleInput.setPosition(styleStart)
                val localStyles = ArrayList<CssStyle>()
                // Each pass parses one rule. The loop ends at the first rule whose selector or
                // opening brace cannot be read.
                while (true) {
                    CssParser.skipWhitespaceAndComments(styleInput)
                    var selector: String?
                    if (styleInput.bytesLeft() >= 5 && "" == styleInput.readString(5, StandardCharsets.UTF_8)) {
                        val tokenStart = styleInput.position
                        val token = CssParser.parseNextToken(styleInput, stringBuilder)
                        if (token != null) {
                            // A "{" right away means an empty selector, and the position is
                            // rewound so that the check below reads the brace again.
                            if ("{" == token) {
                                styleInput.setPosition(tokenStart)
                                selector = ""
                            } else {
                                // Takes everything up to the first ')' as the selector. For
                                // "(c.loud)", the scan stops one past ')', and reading
                                // position-1-start bytes leaves ')' for the following token check;
                                // the selector is "c.loud".
                                if ("(" == token) {
                                    var position = styleInput.position
                                    val end = styleInput.limit
                                    var found = false
                                    while (position < end && !found) {
                                        found = styleInput.data[position].toInt().toChar() == ')'
                                        position++
                                    }
                                    selector = styleInput.readString(position - 1 - styleInput.position,
                                        StandardCharsets.UTF_8).trim()
                                } else {
                                    selector = null
                                }
                                if (")" != CssParser.parseNextToken(styleInput, stringBuilder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    // Without a selector followed by "{", style parsing stops; rules already
                    // closed stay in localStyles.
                    if (selector == null || "{" != CssParser.parseNextToken(styleInput, stringBuilder)) {
                        break
                    }
                    // Each field starts unset, with -1 for the tri-state flags, so only declared
                    // properties take effect.
                    val style = CssStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.lineThrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    // Splits the selector into tag, id, classes and voice. "c.red.big" gives tag
                    // "c" and classes {red, big}; "v#n1" gives tag "v" and id "n1". A bracket part
                    // is matched by VOICE_PATTERN and removed before the split.
                    if ("" != selector) {
                        val voiceStart = selector.indexOf('[')
                        if (voiceStart != -1) {
                            val matcher = CssParser.VOICE_PATTERN.matcher(selector.substring(voiceStart))
                            if (matcher.matches()) {
                                style.targetVoice = matcher.group(1)
                            }
                            selector = selector.substring(0, voiceStart)
                        }
                        val parts = selector.split(".").toTypedArray()
                        val first = parts[0]
                        val idStart = first.indexOf('#')
                        if (idStart != -1) {
                            style.targetTag = first.substring(0, idStart)
                            style.targetId = first.substring(idStart + 1)
                        } else {
                            style.targetTag = first
                        }
                        if (parts.size > 1) {
                            val count = parts.size
                            Checks.checkArgument(count <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, count)
                            style.targetClasses = HashSet(Arrays.asList(*classes))
                        }
                    }
                    var blockEnded = false
                    var token: String? = null
                    // Reads property:value declarations until "}" or until the input runs out.
                    while (!blockEnded) {
                        val tokenStart = styleInput.position
                        token = CssParser.parseNextToken(styleInput, stringBuilder)
                        blockEnded = token == null || "}" == token
                        if (!blockEnded) {
                            styleInput.setPosition(tokenStart)
                            CssParser.skipWhitespaceAndComments(styleInput)
                            val property = CssParser.parseIdentifier(styleInput, stringBuilder)
                            if ("" != property && ":" == CssParser.parseNextToken(styleInput, stringBuilder)) {
                                CssParser.skipWhitespaceAndComments(styleInput)
                                val builder = StringBuilder()
                                var valueEnded = false
                                // Joins value tokens until ";" or "}", then rewinds so the
                                // terminator is read again. Running out of input yields a null
                                // value, and the declaration is dropped.
                                valueLoop@ while (true) {
                                    val value: String?
                                    if (!valueEnded) {
                                        val partStart = styleInput.position
                                        val part = CssParser.parseNextToken(styleInput, stringBuilder)
                                        if (part != null) {
                                            if ("}" != part && ";" != part) {
                                                builder.append(part)
                                                continue@valueLoop
                                            }
                                            styleInput.setPosition(partStart)
                                            valueEnded = true
                                            continue@valueLoop
                                        }
                                        value = null
                                    } else {
                                        value = builder.toString()
                                    }
                                    if (value != null && "" != value) {
                                        val endStart = styleInput.position
                                        val end = CssParser.parseNextToken(styleInput, stringBuilder)
                                        // A "}" terminator stays unread so that the declaration
                                        // loop sees it and closes the rule. Any token other than
                                        // ";" or "}" drops the declaration.
                                        if (";" != end) {
                                            if ("}" != end) {
                                                break@valueLoop
                                            }
                                            styleInput.setPosition(endStart)
                                        }
                                        // Only these properties and the listed values are
                                        // recognised. For example, text-decoration with a value
                                        // other than underline leaves underline at -1.
                                        if ("color" == property) {
                                            style.fontColor = ColorParser.parseColor(value, true)
                                            style.hasFontColor = true
                                        } else if ("background-color" == property) {
                                            style.backgroundColor = ColorParser.parseColor(value, true)
                                            style.hasBackgroundColor = true
                                        } else if ("ruby-position" == property) {
                                            if ("over" == value) {
                                                style.rubyPosition = 1
                                            } else if ("under" == value) {
                                                style.rubyPosition = 2
                                            }
                                        } else if ("text-combine-upright" == property) {
                                            style.combineUpright = "all" == value || value.startsWith("digits")
                                        } else if ("text-decoration" == property) {
                                            if ("underline" == value) {
                                                style.underline = 1
                                            }
                                        } else if ("font-family" == property) {
                                            style.fontFamily = TextUtil.normalize(value)
                                        } else if ("font-weight" == property) {
                                            if ("bold" == value) {
                                                style.bold = 1
                                            }
                                        } else if ("font-style" == property) {
                                            if ("italic" == value) {
                                                style.italic = 1
                                            }
                                        } else if ("font-size" == property) {
                                            val normalized = TextUtil.normalize(value)
                                            val matcher = CssParser.FONT_SIZE_PATTERN.matcher(normalized)
                                            if (!matcher.matches()) {
                                                Checks.warn("Invalid font-size: '$value'.")
                                            } else {
                                                // The unit becomes a code: % is 3, em is 2 and px is
                                                // 1. Any other unit that passes the pattern throws.
                                                when (matcher.group(2)) {
                                                    "%" -> style.fontSizeUnit = 3
                                                    "em" -> style.fontSizeUnit = 2
                                                    "px" -> style.fontSizeUnit = 1
                                                    else -> throw IllegalStateException()
                                                }
                                                style.fontSize = matcher.group(1).toFloat()
                                            }
                                        }
                                    }
                                    break@valueLoop
                                }
                            }
                        }
                    }
                    // Keeps a style only when its rule closed with "}", so a rule cut off at the
                    // end of the block is dropped.
                    if ("}" == token) {
                        localStyles.add(style)
                    }
                }
                definedStyles.addAll(localStyles)
                continue
            }
            if (tokenType == 3) {
                val charset = StandardCharsets.UTF_8
                // A cue starts either with its timing line or with an identifier line followed by
                // the timing line. If neither matches, the lines read here are consumed and no cue
                // is added.
                val firstLine = buffer.readLine(charset)
                val cue: WebvttCueInfo?
                if (firstLine == null) {
                    cue = null
                } else {
                    val cueHeaderPattern = WebvttCueParser.CUE_HEADER_PATTERN
                    val matcher = cueHeaderPattern.matcher(firstLine)
                    if (matcher.matches()) {
                        cue = WebvttCueParser.parseCue(null, matcher, buffer, definedStyles)
                    } else {
                        val secondLine = buffer.readLine(charset)
                        if (secondLine != null) {
                            val matcher1 = cueHeaderPattern.matcher(secondLine)
                            cue = if (matcher1.matches()) {
                                WebvttCueParser.parseCue(firstLine.trim(), matcher1, buffer, definedStyles)
                            } else {
                                null
                            }
                        } else {
                            cue = null
                        }
                    }
                }
                if (cue != null) {
                    cueInfos.add(cue)
                }
            }
        }
        // Turns the cues into event times, then emits one CueGroup per span between consecutive
        // event times that has cues.
        val subtitle = instanceof__2(cueInfos)
        var line = 0
        while (line < subtitle.goto__3()) {
            val startTimeUs = subtitle.case__2(line)
            val cues = subtitle.else__3(startTimeUs)
            if (!cues.isEmpty()) {
                // The last event time must have no active cues; cues at that point throw.
                if (line == subtitle.goto__3() - 1) {
                    throw IllegalStateException()
                }
                // With event times 0, 2000000 and 5000000, the cues at 0 get a duration of
                // 2000000. A group is emitted only when its duration is positive.
                val sampleDurationUs = subtitle.case__2(line + 1) - subtitle.case__2(line)
                if (sampleDurationUs > 0L) {
                    callback.accept(CueGroup(cues, startTimeUs, sampleDurationUs))
                }
            }
            line++
        }
    }
    
    /**
     * The strong LRU in throw__3 takes the entry only when responseTimestamp does not exceed
     * maxSize. Otherwise any strong entry under the key is removed and the image goes into the
     * weak cache in super__3.
     */
    override fun putInCache(key: CacheKey, b: Image, headers: Map<String, Any>, responseTimestamp: Long) {
        val cache = throw__3 as SizeLruCache
        val localMaxSize = cache.maxSize
        val entries = cache.entries as LinkedHashMap<CacheKey, Any?>
        if (responseTimestamp <= localMaxSize) {
            val entry = CacheEntry(b, headers, responseTimestamp)
            // put returns the entry it replaced, so the size of that entry can be taken off the
            // total and entryRemoved can be told about the replacement.
            val previous = entries.put(key, entry)
            val currentSize = cache.size()
            cache.totalSize = cache.sizeOf(key, entry) + currentSize
            if (previous != null) {
                cache.totalSize = cache.size() - cache.sizeOf(key, previous)
                cache.entryRemoved(key, previous, entry)
            }
            // Trimming runs after every insert, so the running total is brought back within
            // maxSize.
            cache.trimToSize(cache.maxSize)
        } else {
            val previous = entries.remove(key)
            if (previous != null) {
                cache.totalSize = cache.size() - cache.sizeOf(key, previous)
                cache.entryRemoved(key, previous, null)
            }
            (super__3 as WeakMemoryCache).put(key, b, headers, responseTimestamp)
        }
    }
    
    override fun clear(): Unit = (throw__3 as SizeLruCache).trimToSize(-1L)
    
    // Scans the peeked bytes for pack headers and compares their SCR timestamps with the target time.
    @Throws(AssetDataSourceException::class, EOFException::class, InterruptedIOException::class)
    override fun seekToSyncFrame(dataReader: ExtractorInput, timeUs: Long): SearchResult {
        val start = dataReader.position
        // Peeks at most 20000 bytes, or fewer near the end: position 990000 with length 1000000
        // peeks 10000. Peeking leaves the reader position where it was.
        val search = min(20000L, dataReader.length - start).toInt()
        val packetBuffer = throw__3 as ParsableBytes
        packetBuffer.resetLimit(search)
        dataReader.peekFully(packetBuffer.data, 0, search, false)
        var lastPackEnd = -1
        var lastScrPosition = -1
        var lastFoundTimeUs = -9223372036854775807L
        // Moves forward one byte at a time until a pack start code lines up at the current
        // position.
        while (packetBuffer.bytesLeft() >= 4) {
            if (ByteReader.peekInt(packetBuffer.position, packetBuffer.data) != 442) {
                packetBuffer.skipBytes(1)
                continue
            }
            packetBuffer.skipBytes(4)
            val scrValueUs = ScrReader.readScrValue(packetBuffer)
            // Packs whose SCR reads back as the no-time value are skipped for timing but still
            // stepped over below.
            if (scrValueUs != -9223372036854775807L) {
                val scrTimeUs = (super__3 as TimestampAdjuster).adjustTimestamp(scrValueUs)
                // When the first SCR lies past the target and no earlier SCR was seen, the result
                // is -1 with that time. Otherwise the result is 0 at the position of the last
                // earlier SCR.
                if (scrTimeUs > timeUs) {
                    return if (lastFoundTimeUs == -9223372036854775807L) {
                        SearchResult(-1, scrTimeUs, start)
                    } else {
                        SearchResult(0, -9223372036854775807L, start + lastScrPosition)
                    }
                }
                // An SCR less than 100000 µs before the target is accepted right here. For
                // example, a target of 5000000 and an SCR of 4950000 give 5050000 > 5000000.
                if (100000L + scrTimeUs > timeUs) {
                    val currentInputPosition = start + packetBuffer.position
                    return SearchResult(0, -9223372036854775807L, currentInputPosition)
                }
                lastScrPosition = packetBuffer.position
                lastFoundTimeUs = scrTimeUs
            }
            val packLimit = packetBuffer.limit
            // Steps over the rest of the pack: 9 fixed bytes, stuffing bytes counted by the low 3
            // bits of the next byte, an optional header with a 2-byte length, then packets. Any
            // length that runs past the peeked bytes jumps to the buffer limit.
            run skip@{
                if (packetBuffer.bytesLeft() < 10) {
                    packetBuffer.setPosition(packLimit)
                    return@skip
                }
                packetBuffer.skipBytes(9)
                val packHeaderStuffingBytes = packetBuffer.readUnsignedByte() and 7
                if (packetBuffer.bytesLeft() < packHeaderStuffingBytes) {
                    packetBuffer.setPosition(packLimit)
                    return@skip
                }
                packetBuffer.skipBytes(packHeaderStuffingBytes)
                if (packetBuffer.bytesLeft() < 4) {
                    packetBuffer.setPosition(packLimit)
                    return@skip
                }
                if (ByteReader.peekInt(packetBuffer.position, packetBuffer.data) == 443) {
                    packetBuffer.skipBytes(4)
                    val headerLength = packetBuffer.readUnsignedShort()
                    if (packetBuffer.bytesLeft() < headerLength) {
                        packetBuffer.setPosition(packLimit)
                        return@skip
                    }
                    packetBuffer.skipBytes(headerLength)
                }
                while (packetBuffer.bytesLeft() >= 4) {
                    val startCode = ByteReader.peekInt(packetBuffer.position, packetBuffer.data)
                    // Stops at the next pack, at code 441, or at any word whose upper 24 bits are
                    // not 1, because such a word cannot begin a packet.
                    if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                        break
                    }
                    packetBuffer.skipBytes(4)
                    if (packetBuffer.bytesLeft() < 2) {
                        packetBuffer.setPosition(packLimit)
                        break
                    }
                    val packetLength = packetBuffer.readUnsignedShort()
                    // Clamps to the limit so that a packet length beyond the peeked bytes ends the
                    // scan instead of overrunning it.
                    packetBuffer.setPosition(min(packetBuffer.limit, packetBuffer.position + packetLength))
                }
            }
            lastPackEnd = packetBuffer.position
        }
        // If every SCR found was more than 100000 µs before the target, the result is -2 with the
        // last time and the end of the last pack scanned. If no SCR was found, NO_RESULT is
        // returned.
        return if (lastFoundTimeUs != -9223372036854775807L) {
            SearchResult(-2, lastFoundTimeUs, start + lastPackEnd)
        } else SearchResult.NO_RESULT
    }
    
    override fun trimToSize(maxBytes: Long): Unit = (throw__3 as SizeLruCache).trimToSize(maxBytes)
    
    /**
     * Takes and releases the renderer's monitor, so the call waits for any thread that holds it.
     * It then posts work through the Handler in super__3, if one is set.
     */
    fun final__3(exceptionRenderer: androidx.media3.exoplayer.else__2): Unit {
        synchronized(exceptionRenderer) {}
        val handler = super__3 as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(4, this, exceptionRenderer))
        }
    }
    
    /**
     * Entries with flag bit 4 are skipped but still report true. Otherwise one SpannableBuilder is
     * created lazily from the text, wrapping it in SpannableString when it is not already
     * Spannable. That builder is kept in super__3, so all later spans land on it.
     */
    override fun applySpan(rubyTextSpan: CharSequence?, start: Int, end: Int, cueBuilder: EmojiEntry): Boolean {
        if ((cueBuilder.flags and 4) > 0) {
            return true
        }
        val spannedString = super__3 as SpannableBuilder?
            ?: SpannableBuilder(
                if (rubyTextSpan !is Spannable) SpannableString(rubyTextSpan) else rubyTextSpan
            ).also { super__3 = it }
        val span = EmojiReplacementSpan(cueBuilder)
        spannedString.setSpan(span, start, end, 33)
        return true
    }
    
    /**
     * Returns null until the first span has been applied.
     */
    override fun getSpannable(): Any? = super__3 as SpannableBuilder?
    
    override fun getCurrentSize(): Long = (throw__3 as SizeLruCache).size()
    
    fun import__3(frameInfo: FrameInfo): Any? {
        return throw__3 as abstract__2?
    }
    
    /**
     * Fills the single FrameInfo from the code-5 constructor in place, so the values are
     * overwritten on the next call and must not be kept by callers.
     */
    fun native__3(startFrame: Float, endFrame: Float, startValue: Any?, endValue: Any?, linearProgress: Float, interpolatedProgress: Float, overallProgress: Float): Any? {
        val data = super__3 as FrameInfo
        data.startFrame = startFrame
        data.endFrame = endFrame
        data.startValue = startValue
        data.endValue = endValue
        data.linearProgress = linearProgress
        data.interpolatedProgress = interpolatedProgress
        data.overallProgress = overallProgress
        return this.import__3(data)
    }
    
    /**
     * Reports the failure to the user and clears the loading state on the activity in super__3.
     */
    override fun onRewardedAdFailed(): Unit {
        val homeActivity = super__3 as BaseTextChatActivity
        Messages.show(homeActivity.messageHost(),
            homeActivity.getString(R.string.rewarded_ad_load_error))
        homeActivity.viewModel().adLoadingState.post(LoadingState(false))
    }
    
    /**
     * Stops location updates for the callback in throw__3 when the token is cancelled.
     */
    override fun onCanceled(): Unit {
        (super__3 as FusedLocationProviderClient).removeLocationUpdates(throw__3 as LocationUpdateCallback)
    }
    
    /**
     * Runs the block between calls on the database in super__3. default__3 runs only when the
     * block returns normally, while native__3 runs on both paths, so a throwing block skips
     * default__3 but still reaches native__3.
     */
    fun public__3(block: try__2) {
        val wdImpl = super__3 as WorkDatabase_Impl
        wdImpl.for__3()
        wdImpl.new__3()
        try {
            (throw__3 as for__2).super__3(block)
            wdImpl.default__3()
        } finally {
            wdImpl.native__3()
        }
    }
    
    /**
     * Does nothing once a channel is held. Otherwise it creates the parent directories, opens the
     * file for writing, which truncates it, and blocks in lock() until it gets an exclusive lock
     * that lasts as long as the channel stays open.
     */
    @Throws(IOException::class)
    fun static__3() {
        val path = super__3 as String
        if (throw__3 as FileChannel? != null) {
            return
        } else {
            try {
                val file = File(path)
                val parent = file.parentFile
                if (parent != null) {
                    parent.mkdirs()
                }
                throw__3 = FileOutputStream(file).channel
                (throw__3 as FileChannel?)?.lock()
            } catch (t: Throwable) {
                (throw__3 as FileChannel?)?.close()
                // On any failure the half-opened channel is closed and the slot is cleared, so a
                // later call tries again from scratch.
                throw__3 = null
                throw IllegalStateException("Unable to lock file: '$path'.", t)
            }
        }
    }
    
    /**
     * Works out the final bitmap config and RGB565 flag for a request at the given size and
     * returns new options whose disk cache key is null.
     */
    fun switch__3(options: LoadRequest, size: TargetSize): LoadOptions {
        val context = options.context
        val configKey = RequestKeys.BITMAP_CONFIG
        var config = ExtrasAccess.getOption(options, configKey) as Bitmap.Config?
        val rgbKey = RequestKeys.ALLOW_RGB565
        val allowRgb565 = ExtrasAccess.getOption(options, rgbKey) as Boolean
        val transformationsKey = TransformationKeys.TRANSFORMATIONS
        val noTransformations = (ExtrasAccess.getOption(options, transformationsKey) as List<*>).isEmpty()
        var useRgb565 = false
        // A config stays as it is only if there are no transformations or TRANSFORM_CONFIGS
        // contains it.
        val configValid = noTransformations ||
            BitmapConfigs.TRANSFORM_CONFIGS.contains(ExtrasAccess.getOption(options, configKey) as Bitmap.Config?)
        // A hardware config is rejected when hardware is not allowed for the request or when the
        // policy in throw__3 refuses this size; a rejected config falls back to ARGB_8888.
        val hardwareValid = !(BitmapUtil.isHardware(ExtrasAccess.getOption(options, configKey) as Bitmap.Config?)
            && (BitmapUtil.isHardware(ExtrasAccess.getOption(options, configKey) as Bitmap.Config?)
            && !(ExtrasAccess.getOption(options, RequestKeys.ALLOW_HARDWARE) as Boolean)
            || !(throw__3 as HardwarePolicy).allowsHardware(size)))
        if (!configValid || !hardwareValid) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB565 needs the request to allow it, no transformations and a config other than
        // ALPHA_8.
        if (allowRgb565 && (ExtrasAccess.getOption(options, transformationsKey) as List<*>).isEmpty()
            && config != Bitmap.Config.ALPHA_8
        ) {
            useRgb565 = true
        }
        // Merges the default extras with the request's own, and the request wins on equal keys
        // because the right-hand map of + overrides.
        val extras = (options.defaults.extras.values + options.extras.values).toMutableMap()
        // Writes only values that differ from the request, and removes the config key when the
        // resolved config is null.
        if (config != ExtrasAccess.getOption(options, configKey) as Bitmap.Config?) {
            if (config != null) {
                extras.put(configKey, config)
            } else {
                extras.remove(configKey)
            }
        }
        if (useRgb565 != ExtrasAccess.getOption(options, rgbKey) as Boolean) {
            extras.put(rgbKey, useRgb565)
        }
        val headers = Extras(MapUtil.toImmutableMap(extras))
        return LoadOptions(
            context,
            size,
            options.scale,
            options.precision,
            null,
            options.fileSystem,
            options.memoryCachePolicy,
            options.diskCachePolicy,
            options.networkCachePolicy,
            headers
        )
    }
    
    /**
     * Removes only from the strong map and returns whether an entry was there; the weak cache is
     * left as it was.
     */
    override fun removeEntry(key: CacheKey): Boolean {
        val cache = throw__3 as SizeLruCache
        val removed = (cache.entries as LinkedHashMap<CacheKey, Any?>).remove(key)
        if (removed != null) {
            cache.totalSize = cache.size() - cache.sizeOf(key, removed)
            cache.entryRemoved(key, removed, null)
        }
        return removed != null
    }
    
    /**
     * Returns the stored long for the key, or null when there is no row or the column is NULL. The
     * cursor and statement are released on every path.
     */
    fun throw__3(str: String?): Long? {
        val acquire = transient__2.case__2(1, "SELECT long_value FROM Preference where `key`=?")
        acquire.this__3(1, str)
        val impl = super__3 as WorkDatabase_Impl
        impl.for__3()
        val call = QueryRunner.query(impl, acquire)
        return try {
            if (call.moveToFirst() && !call.isNull(0)) call.getLong(0) else null
        } finally {
            call.close()
            acquire.release()
        }
    }
    
    /**
     * Downgrades a hardware config to ARGB_8888 when the policy in throw__3 does not allow
     * hardware now. When nothing changes it returns the same options instance.
     */
    fun throws__3(options: LoadOptions): LoadOptions {
        var extras = options.extras
        val configKey = RequestKeys.BITMAP_CONFIG
        val changed: Boolean
        if (BitmapUtil.isHardware(ExtrasAccess.getExtra(options, configKey) as Bitmap.Config?)
            && !(throw__3 as HardwarePolicy).allowsHardwareNow()
        ) {
            val map = extras.values.toMutableMap()
            map.put(configKey, Bitmap.Config.ARGB_8888)
            extras = Extras(MapUtil.toImmutableMap(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return LoadOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.diskCacheKey,
                options.fileSystem,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy,
                extras
            )
        }
        return options
    }
    
    /**
     * Looks only in the strong map and copies the image and extras into a new CacheValue.
     */
    override fun getEntry(key: CacheKey): CacheValue? {
        val entry = ((throw__3 as SizeLruCache).entries as LinkedHashMap<CacheKey, Any?>)[key] as CacheEntry?
        return if (entry != null) CacheValue(entry.image, entry.extras) else null
    }
    
    /**
     * Clears the loading state first, then shows the ad only when none is showing, one is loaded,
     * ads are not suppressed and no AdActivity is on screen.
     */
    override fun loadRewardedAd(): Unit {
        val homeActivity = super__3 as BaseTextChatActivity
        homeActivity.viewModel().adLoadingState.post(LoadingState(false))
        val adManager = homeActivity.rewardedAdManager()
        if (!adManager.isShowing && adManager.rewardedAd != null && !homeActivity.suppressAds) {
            if (!ActivityTracker.isShowing(AdActivity::class.java)) {
                val manager = homeActivity.rewardedAdManager()
                // Holds the activity weakly while the callbacks are set up, and shows the ad only
                // if the activity can still be obtained.
                val reference: Reference<BaseTextChatActivity> = WeakReference(homeActivity)
                // The dismiss callback is installed on the manager before the ad is shown.
                val dismissCallback = const__2(homeActivity, throw__3 as () -> Unit)
                manager.rewardCallback = dismissCallback
                val loadedAd = manager.rewardedAd
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(AdContentCallback(manager, 1))
                }
                val activity: Activity? = reference.get()
                if (activity != null) {
                    val ad = manager.rewardedAd
                    if (ad != null) {
                        ad.show(activity, RewardEarnedListener(manager, 0))
                    } else {
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                    }
                }
            }
        }
    }
}
