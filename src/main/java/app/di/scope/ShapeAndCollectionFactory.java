/*
 * Bundles many small interface implementations in one class, with kind fixed at construction. Only
 * construct() and toString() switch on kind; the other methods behave the same for every kind. The
 * media methods mostly give fixed answers: a subtitle factory that supports no format, a sample
 * stream that is always ready, and a feature check. The codec count and codec info come straight
 * from the platform MediaCodecList, while the static helpers and updateCardPadding never read
 * kind.
 */
package app.di.scope;

import app.cache.ComposeHelpers;
import app.extras.ExtraKey;
import app.host.HostListener;
import app.io.stream.ByteSink;
import app.media.playback.SampleStream;
import app.proxy.StringDecoder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.Format;

import buffer.BufferedSink;

import card.PaddingCalculator;
import card.RoundRectDrawable;

import com.google.android.gms.common.internal.zas;
import com.google.gson.internal.ObjectConstructor;

import events.EventCallback;

import graphics.ColorUtils;
import graphics.RectangleOutline;
import graphics.Shape;

import hooks.Hook;

import input.InputBuffer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import math.easing.ObjectFactory;

import mediacodec.CodecList;

import node.NodeRef;

import subtitle.SubtitleParser;
import subtitle.TrackFactory;

import time.source.TimeSource;

import unit.Density;

public final class ShapeAndCollectionFactory implements ExtraKey,
        zas,
        HostListener,
        ObjectConstructor,
        TrackFactory,
        Hook,
        TimeSource,
        Shape,
        androidx.core.util.Function,
        CodecList,
        SampleStream,
        EventCallback {

    /**
     * Selects what construct() returns (5, 6, 7 or any other value) and whether toString() returns
     * "RectangleShape" (16).
     */
    public final int kind;

    public ShapeAndCollectionFactory(int i) {
        this.kind = i;
    }

    /**
     * kind 19 falls to the default branches, so construct() gives a LinkedHashMap and toString()
     * gives the Object default.
     */
    public ShapeAndCollectionFactory() {
        this.kind = 19;
        new ObjectFactory();
    }

    /**
     * The size handed to BufferedSink is clamped to 4096..1048576: 100 becomes 4096, 65536 stays
     * as it is, and 2000000 becomes 1048576.
     */
    public static BufferedSink createSource(int initialSize) {
        return new BufferedSink(new ByteSink(),
                Math.min(1048576,
                        Math.max(4096, initialSize)));
    }

    public static int readSystemDimension() {
        Resources system = Resources.getSystem();
        // getIdentifier takes a name, a type and a package, all three here from StringDecoder; an
        // unknown resource yields identifier 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        return system.getDimensionPixelSize(system.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public Object apply(Object obj) {
        // Returns the AtomicLong's current value boxed as a Long; an argument of any other type
        // throws ClassCastException.
        return ((AtomicLong) obj).get();
    }

    @Override
    public SubtitleParser createParser(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public int readData(NodeRef node, InputBuffer buffer, int readFlags) {
        // On every call, whatever node is given, this sets buffer.flags to 4 and returns -4
        // without reading any data.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return 1;
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long now() {
        // Wall-clock milliseconds, which can jump when the system time changes;
        // ObjectFactory.now() uses elapsed realtime instead.
        return System.currentTimeMillis();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public boolean isFeatureSupported(String codecName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // equals is called on the literals, so null arguments give false rather than throwing.
        return "secure-playback".equals(codecName) && "video/avc".equals(mimeType);
    }

    public void updateCardPadding(NodeRef node, float cornerRadius) {
        // node.background must be a RoundRectDrawable and node.view a CardView, or the casts throw
        // ClassCastException.
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) ((Drawable) node.background);
        CardView cardView = (CardView) node.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is updated and invalidated only when the value or either flag differs,
        // which avoids redundant bounds updates and redraws.
        if (cornerRadius != roundRectDrawable.padding || roundRectDrawable.insetForPadding != useCompatPadding
                || roundRectDrawable.insetForRadius != preventCornerOverlap) {
            roundRectDrawable.padding = cornerRadius;
            roundRectDrawable.insetForPadding = useCompatPadding;
            roundRectDrawable.insetForRadius = preventCornerOverlap;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
        // Without compat padding no shadow space is reserved, so all four values are set to 0.
        if (!cardView.getUseCompatPadding()) {
            node.setShadowPadding(0, 0, 0, 0);
            return;
        }
        // Reads back the values just stored. Each padding is rounded up, so 3.2 becomes 4; the
        // horizontal value fills the first and third arguments and the vertical value the second
        // and fourth.
        RoundRectDrawable roundRectDrawable2 = (RoundRectDrawable) node.background;
        float padding = roundRectDrawable2.padding;
        float radius = roundRectDrawable2.radius;
        int ceil = (int) Math.ceil(PaddingCalculator.horizontalPadding(padding,
                radius,
                cardView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(PaddingCalculator.verticalPadding(padding,
                radius,
                cardView.getPreventCornerOverlap()));
        node.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public ColorUtils createOutline(long size,
                               LayoutDirection layoutDirection,
                               Density density) {
        // The outline is the rectangle from ComposeHelpers.toRect(0L, size); layoutDirection and
        // density do not affect it.
        return new RectangleOutline(ComposeHelpers.toRect(0L,
                size));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return "RectangleShape";
        }
        return super.toString();
    }

    @Override
    public void onEvent(int type, Serializable error) {
        if (type == 6 || type == 7 || type == 8) {
            Throwable throwable = (Throwable) error;
        }
    }

    @Override
    public Object construct() {
        // Each call returns a new empty collection: 5 gives a LinkedHashSet, 6 an ArrayList, 7 a
        // ConcurrentHashMap and any other kind a LinkedHashMap. ObjectFactory.construct maps the
        // same numbers to different types.
        switch (this.kind) {
            case 5:
                return new LinkedHashSet();
            case 6:
                return new ArrayList();
            case 7:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashMap();
        }
    }
}
