/*
 * Serves several unrelated roles through one class: static helpers for curve lookup, codec
 * creation and GradientBrush construction, a subtitle factory keyed by MIME type, a codec adapter
 * factory, a monotonic clock, a shared cached thread pool, a task continuation and a kind-driven
 * collection constructor. Only construct() reads kind. createParser and getCueReplacementBehavior
 * accept the same nine MIME types and throw IllegalArgumentException for anything else, so a type
 * added to one must also be added to the other.
 */
package math.easing;

import android.animation.ValueAnimator;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.paging.j1_2;
import androidx.work.impl.model.throws__2;

import activityrecognition.CodecConfiguration;

import app.ads2.NativeAdLoader;
import kotlin.Lazy;
import app.tracking.SharedResource;
import app.tracking.ThreadFactories;

import auth.AuthConfig;

import callbacks.ResultCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import events.EventCallback;

import graphics.GradientBrush;

import subtitle.SubtitleParser;
import subtitle.TrackFactory;

import text.Strings;

import time.source.TimeSource;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mediacodec.CodecAdapter;
import mediacodec.CodecAdapterFactory;
import mediacodec.CodecInfo;

import paging.runner.ArrayUtil;

import node.NodeRef;

public final class ObjectFactory implements Continuation, ObjectConstructor, ResultCallback, TrackFactory, TimeSource, SharedResource, CodecAdapterFactory, EventCallback {
    public final int kind;
    public static ObjectFactory sharedInstance;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    /**
     * Neither argument is stored; the instance carries only kind 3.
     */
    public ObjectFactory(int[] clipAreas, ValueAnimator countAnimator) {
        this.kind = 3;
    }

    public ObjectFactory() {
        this.kind = 19;
        new HashMap<>();
    }

    /**
     * The AuthConfig is not stored; only kind 22 is recorded.
     */
    public ObjectFactory(AuthConfig oAuthConfig) {
        this.kind = 22;
    }

    // Piecewise-linear lookup of |inputValue| in inputList, mapped onto countList and keeping the sign.
    public static final float interpolateCurve(float inputValue, float[] inputList, float[] countList) {
        float absoluteValue = Math.abs(inputValue);
        float signValue = Math.signum(inputValue);
        // Preconditions: inputList is non-empty and sorted ascending, as Arrays.binarySearch
        // requires, and countList is at least as long, since both are indexed together. An exact
        // hit returns that point's output with the input's sign.
        int searchResult = Arrays.binarySearch(inputList, absoluteValue);
        if (searchResult >= 0) {
            return signValue * countList[searchResult];
        }
        // On a miss, binarySearch returns -(insertion point) - 1, so searchOffset is the insertion
        // point and matchResult is the index of the largest input below the value. For inputList
        // {1, 2, 4} and value 3, it returns -3, so searchOffset is 2 and matchResult is 1.
        int pointValue = searchResult + 1;
        int searchOffset = -pointValue;
        int matchResult = searchOffset - 1;
        int destValue = inputList.length;
        // Past the last point the curve continues as a straight line through the origin and the
        // last point: with countList {10, 20, 30}, input 8 gives (30 / 4) * 8 = 60. Because the
        // signed inputValue is used, the sign is kept, and a last input of 0 returns 0 instead of
        // dividing by zero.
        if (matchResult >= destValue - 1) {
            float totalSum = 0.0f;
            float v10 = inputList[inputList.length - 1];
            float v11 = countList[inputList.length - 1];
            if (v10 == 0.0f) {
                return totalSum;
            }
            return (v11 / v10) * inputValue;
        }
        float lowerInput;
        float upperInput;
        float lowerOutput;
        float upperOutput;
        // Below the first point the segment starts at (0, 0), so with the arrays above, input 0.5
        // interpolates toward (1, 10) and gives 5.
        if (matchResult == -1) {
            upperInput = inputList[0];
            upperOutput = countList[0];
            lowerInput = 0.0f;
            lowerOutput = 0.0f;
        } else {
            lowerInput = inputList[matchResult];
            upperInput = inputList[searchOffset];
            lowerOutput = countList[matchResult];
            upperOutput = countList[searchOffset];
        }
        // Equal neighboring inputs give a fraction of 0 to avoid dividing by zero, and the clamp
        // keeps the result on the segment. For example, input -3 lies between (2, 20) and (4, 30),
        // the fraction is 0.5, and the result is -(10 * 0.5 + 20) = -25.
        float fraction = lowerInput == upperInput ? 0.0f : (absoluteValue - lowerInput) / (upperInput - lowerInput);
        float clamped = Math.max(0.0f, Math.min(1.0f, fraction));
        return signValue * ((upperOutput - lowerOutput) * clamped + lowerOutput);
    }


    public static MediaCodec createCodec(CodecConfiguration recognitionInfo) throws IOException {
        String name = ((CodecInfo) recognitionInfo.codecInfo).name;
        // The trace section is named after the codec, whose name comes from
        // configuration.codecInfo; that field must be a CodecInfo.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }


    public static GradientBrush createDefaultPackage(int mName, int formatsFromSupportedFormats, List objectList) {
        // When bit value 8 is set in formatsFromSupportedFormats, the given mName is replaced by
        // 0.
        if ((formatsFromSupportedFormats & 8) != 0) {
            mName = 0;
        }
        long origin = 0L;
        // Each long packs two floats, the first in the high 32 bits and the second in the low 32;
        // the mask stops a negative int's sign extension from filling the high half. Here v3 packs
        // (0, 0), which is 0L, and v4 packs (+Infinity, 0).
        long origin1 = origin | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        long v3 = (long) Float.floatToRawIntBits(0.0f) << 32 | origin1;
        long v2 = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;
        long v4 = v2 | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        GradientBrush package2 = new GradientBrush(objectList, null, v3, v4, mName);
        return package2;
    }


    public static final void clearCachedValue() {
        Lazy lazyVal = NativeAdLoader.defaultConfig;
        // Reading the Lazy's value triggers its initialization on first access. The result is
        // discarded, nothing is stored or reset, and a value that is not a String throws
        // ClassCastException.
        String value = (String) NativeAdLoader.defaultConfig.getValue();
    }

    public static GradientBrush createPackageWithRange(List list, float upperBound, int flags) {
        // When bit value 4 is set in flags, upperBound is replaced by +Infinity.
        if ((flags & 4) != 0) {
            upperBound = Float.POSITIVE_INFINITY;
        }
        long origin = 0L;
        long origin1 = origin | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        // Uses the same packing as createDefaultPackage, but v4 is (0, upperBound), so here the
        // second float varies instead of the first; the last argument is always 0.
        long v3 = (long) Float.floatToRawIntBits(0.0f) << 32 | origin1;
        long v2 = (long) Float.floatToRawIntBits(0.0f) << 32;
        long v4 = v2 | (Float.floatToRawIntBits(upperBound) & 4294967295L);
        GradientBrush package2 = new GradientBrush(list, null, v3, v4, 0);
        return package2;
    }

    @Override
    public SubtitleParser createParser(Format format) {
        String mimeType = format.sampleMimeType;
        // A switch on a null String throws NullPointerException, so a null MIME type skips the
        // switch and reaches the IllegalArgumentException below.
        if (mimeType != null) {


            List initializationData = format.initializationData;
            switch (mimeType) {
                case "text/vtt" -> {
                    // One WebvttParser is created per call and captured by the returned lambda,
                    // which always asks for every cue through OutputOptions.allCues().
                    androidx.media3.extractor.text.webvtt.WebvttParser webvtt = new androidx.media3.extractor.text.webvtt.WebvttParser();
                    return (data, offset, length, callback) -> webvtt.parse(data, offset, length, androidx.media3.extractor.text.SubtitleParser.OutputOptions.allCues(), callback);
                }
                case "text/x-ssa" -> {
                    return new metrics.SsaParser(initializationData);
                }


                case "application/x-mp4-vtt" -> {
                    return new j1_2(26);
                }
                case "application/x-subrip" -> {


                    return new subrip.SubripParser();
                }
                case "application/ttml+xml" -> {
                    return new ttml.TtmlParser();
                }
                case "application/x-quicktime-tx3g" -> {
                    return new tx3g.Tx3gParser(initializationData);
                }

                case "application/vobsub" -> {
                    return new app.ads3.BitmapSubtitleParser(initializationData);
                }
                case "application/pgs" -> {
                    return new app.ads3.BitmapSubtitleParser(5);
                }
                case "application/dvbsubs" -> {
                    return new data.DvbParser(initializationData);
                }
            }
        }
        throw new IllegalArgumentException(Strings.concat("Unsupported MIME type: ", mimeType));


    }

    @Override
    public Object createResource() {
        // A cached pool creates threads on demand and reuses idle ones; its threads come from
        // ThreadFactories.named.
        return Executors.newCachedThreadPool(ThreadFactories.named(""));
    }

    /**
     * shutdown lets tasks already submitted finish but refuses new ones, and it does not wait for
     * them; the object must be an ExecutorService, such as the one createResource returns.
     */
    @Override
    public void closeResource(Object o) {
        ((ExecutorService) (Executor) o).shutdown();
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        // Returns 1 or 2 per MIME type, in step with createParser; null and unknown types throw as
        // they do there.
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "text/vtt" -> {
                    return 1;
                }
                case "text/x-ssa" -> {
                    return 1;
                }
                case "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> {
                    return 2;
                }
                case "application/x-subrip" -> {
                    return 1;
                }
                case "application/x-quicktime-tx3g" -> {
                    return 2;
                }
                case "application/vobsub" -> {
                    return 2;
                }
                case "application/ttml+xml" -> {
                    return 1;
                }
            }
        }
        throw new IllegalArgumentException(Strings.concat("Unsupported MIME type: ", mimeType));
    }

    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = null;
        try {
            // If createCodec throws, codec stays null and there is nothing to release.
            codec = createCodec(configuration);

            Trace.beginSection("configureCodec");
            MediaFormat format = (MediaFormat) configuration.mediaFormat;
            Surface surface = (Surface) configuration.surface;
            MediaCrypto crypto = (MediaCrypto) configuration.crypto;
            int flags = 0;
            // Flag value 8 is passed only when no surface is given, the codec info reports
            // detached surface support and SDK_INT is at least 35; otherwise flags stay 0.
            if (surface == null
                    && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported
                    && ArrayUtil.SDK_INT >= 35) {
                flags = 8;
            }
            codec.configure(format, surface, crypto, flags);
            Trace.endSection();

            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();

            return new NodeRef(codec, (throws__2) configuration.callback);
        } catch (IOException | RuntimeException ex) {
            // A configure or start failure releases the codec before the exception is rethrown, so
            // no platform codec is left allocated.
            if (codec != null) {
                codec.release();
            }
            throw ex;
        }
    }

    @Override
    public long now() {
        // Milliseconds since boot, counting deep sleep and unaffected by wall-clock changes;
        // ShapeAndCollectionFactory.now() returns wall-clock time instead.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public boolean supportsFormat(Format format) {
        // Objects.equals lets a null MIME type be compared without throwing; null matches none of
        // the listed names.
        String subType = format.sampleMimeType;
        boolean isPoly1 = Objects.equals(subType, "");
        return isPoly1 || Objects.equals(subType, "") || Objects.equals(subType, "application/x-mp4-vtt") || Objects.equals(subType, "application/x-subrip") || Objects.equals(subType, "application/x-quicktime-tx3g") || Objects.equals(subType, "application/pgs") || Objects.equals(subType, "application/vobsub") || Objects.equals(subType, "application/dvbsubs") || Objects.equals(subType, "application/ttml+xml");
    }

    @Override
    public Object then(Task task) throws ApiException {
        // Task.getResult throws if the task failed or has not completed, and unboxing a null
        // result throws NullPointerException. A false result becomes an ApiException with status
        // code 13; a true result yields null.
        boolean registered = (boolean) task.getResult();
        if (!registered) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        } else {
            return null;
        }
    }

    @Override
    public void onResult(Object o) {
        AppOpenAd self = (AppOpenAd) o;
    }

    @Override
    public void onEvent(int type, Serializable dataObj) {
    }

    @Override
    public Object construct() {
        // Each call returns a new empty collection: 4 gives a TreeSet, 5 an ArrayDeque, 6 a
        // ConcurrentSkipListMap, 7 a TreeMap and any other kind a LinkedTreeMap.
        switch (this.kind) {
            case 4:
                return new TreeSet();
            case 5:
                return new ArrayDeque();
            case 6:
                return new ConcurrentSkipListMap();
            case 7:
                return new TreeMap();
        }
        return new LinkedTreeMap();
    }
}
