/*
 * Four shared fields serve unrelated roles, and each role fills them differently. For looping,
 * delegate is an O_2 animation, attachment a RepeatMode, maxSize the loop length and size a start
 * offset. seekTo sets size from a long table reached through attachment. For eviction, delegate is
 * a LinkedHashMap and size caches the total entry size, with -1 meaning stale.
 */
package stream;

import androidx.compose.animation.core.M_2;
import androidx.compose.animation.core.O_2;
import androidx.compose.animation.core.RepeatMode;

import cache.CacheEntry;
import cache.CacheKey;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import listener.EntryListener;

import media.Clock;
import media.Event;
import media.StreamEvent;
import media.StreamInfo;

import paging.runner.ArrayUtil;
import paging.runner.GlChecks;

import sizing.Sizer;

/**
 * Holds state for several roles: loop offsets of a repeated animation, a position in a seek
 * table, and size-bounded eviction over a {@link LinkedHashMap}.
 */
public final class LruCache implements M_2, Sizer {
  public long maxSize;
  public long size;
  public Object delegate;
  public Object attachment;

  public LruCache(long maxSize, int extra) {
    GlChecks.checkArgument(delegate == null);
    this.maxSize = maxSize;
    // For example, maxSize 1000 with extra 24 gives size 1024.
    this.size = maxSize + extra;
  }

  public LruCache(String delegate, byte[] attachment, long maxSize, long size) {
    this.delegate = delegate;
    this.attachment = attachment;
    this.maxSize = maxSize;
    this.size = size;
  }

  @Override
  public long read(Clock loopReader) {
    // A non-negative size is reported only once, as -(size + 2), which is never -1. For example,
    // size 5 returns -7 and sets size to -1, and every later call returns -1.
    long playTimeMs = this.size;
    if (playTimeMs >= 0L) {
      this.size = -1L;
      return -(playTimeMs + 2L);
    }
    return -1L;
  }

  @Override
  public Event createEvent() {
    GlChecks.checkArgument(maxSize != -1L);
    return new StreamEvent((StreamInfo) delegate, maxSize, 0);
  }

  @Override
  public void seekTo(long playbackPositionUs) {
    long[] table = (long[]) ((androidx.work.impl.model.case_) attachment).super__3;
    // size becomes the table entry at the index that binarySearchFloor returns for the position.
    this.size = table[ArrayUtil.binarySearchFloor(table, playbackPositionUs, true)];
  }

  @Override
  public boolean if__4() {
    return true;
  }

  public long loopOffset(long positionUs) {
    long playTimeMs = this.size;
    // Maps play time into one loop. With maxSize 1000 and size 200, position 2500 gives total
    // 2700, loop 2 (even), offset 700. Position 1500 gives total 1700, loop 1 (odd): Restart
    // yields 700, while other modes play backwards and yield 2000 - 1700 = 300. A total of zero or
    // less yields 0.
    if (positionUs + playTimeMs <= 0) {
      return 0;
    }
    long totalTime = positionUs + playTimeMs;
    long timeInLoop = totalTime / maxSize;
    RepeatMode repeatMode = (RepeatMode) attachment;
    return repeatMode != RepeatMode.Restart && timeInLoop % 2 != 0
        ? (timeInLoop + 1) * maxSize - totalTime
        : totalTime - timeInLoop * maxSize;
  }

  @Override
  public long for__3(
      androidx.compose.animation.core.native__2 initialValue, androidx.compose.animation.core.native__2 targetValue, androidx.compose.animation.core.native__2 initialVelocity) {
    // Reports Long.MAX_VALUE as the duration, whatever values are passed.
    return Long.MAX_VALUE;
  }

  @Override
  public androidx.compose.animation.core.native__2 import__3(
      long playTimeNanos,
      androidx.compose.animation.core.native__2 initialValue,
      androidx.compose.animation.core.native__2 targetValue,
      androidx.compose.animation.core.native__2 initialVelocity) {
    long loopOffsetNanos = loopOffset(playTimeNanos);
    androidx.compose.animation.core.native__2 actualVelocity =
        selectOffset(playTimeNanos, initialValue, initialVelocity, targetValue);
    return ((O_2) delegate).import__3(loopOffsetNanos, initialValue, targetValue, actualVelocity);
  }

  @Override
  public androidx.compose.animation.core.native__2 break__3(
      long playTimeNanos,
      androidx.compose.animation.core.native__2 initialValue,
      androidx.compose.animation.core.native__2 targetValue,
      androidx.compose.animation.core.native__2 initialVelocity) {
    long loopOffsetNanos = loopOffset(playTimeNanos);
    androidx.compose.animation.core.native__2 actualVelocity =
        selectOffset(playTimeNanos, initialValue, initialVelocity, targetValue);
    return ((O_2) delegate).break__3(loopOffsetNanos, initialValue, targetValue, actualVelocity);
  }

  public androidx.compose.animation.core.native__2 selectOffset(
      long playTimeNanos,
      androidx.compose.animation.core.native__2 initialValue,
      androidx.compose.animation.core.native__2 targetValue,
      androidx.compose.animation.core.native__2 initialVelocity) {
    long size = this.size;
    long maxSize = this.maxSize;
    // Past one loop length the velocity comes from the delegate's break__3 at maxSize - size. For
    // example, maxSize 1000, size 200 and play 900 give 1100 > 1000, so the time used is 800.
    // Otherwise the caller's own velocity, passed third, is returned unchanged.
    if (playTimeNanos + size > maxSize) {
      long playTimeOfCurrentRepeatNanos = maxSize - size;
      return ((O_2) delegate).break__3(
          playTimeOfCurrentRepeatNanos,
          initialValue,
          initialVelocity,
          targetValue);
    }

    return targetValue;
  }

  public void entryRemoved(Object key, Object oldValue, CacheEntry newValue) {
    // Passes the evicted key and the removed entry's primary, secondary and size to the
    // EntryListener held in attachment's super__3.
    CacheKey cacheKey = (CacheKey) key;
    CacheEntry entry = (CacheEntry) oldValue;
    ((EntryListener) ((androidx.work.impl.model.case_) attachment).super__3)
        .onEvicted(cacheKey, entry.primary, entry.secondary, entry.size);
  }

  public long safeSizeOf(Object key, Object value) {
    try {
      CacheKey cacheKey = (CacheKey) key;
      long result = ((CacheEntry) value).size;
      if (result < 0L) {
        String message = "sizeOf(" + key + ", " + value + ") returned a negative value: " + result;
        throw new IllegalStateException(message.toString());
      }
      return result;
    } catch (Exception e) {
      size = -1L;
      throw e;
    }
  }

  public long calculateSize() {
    // The total is recomputed only when stale. For example, entries of sizes 10, 20 and 5 cache
    // 35.
    if (this.size == -1L) {
      long total = 0L;
      for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) delegate).entrySet()) {
        total += this.safeSizeOf(entry.getKey(), entry.getValue());
      }
      this.size = total;
    }
    return this.size;
  }

  public void trimToSize(long maxSize) {
    // Evicts the first entry in the map's iteration order until the total fits. For example, with
    // limit 30 and sizes 10, 20 and 5 (35), removing the 10 leaves 25 and stops.
    while (calculateSize() > maxSize) {
      LinkedHashMap map = (LinkedHashMap) delegate;
      if (!map.isEmpty()) {
        Map.Entry toEvict = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
        Object key = toEvict.getKey();
        Object value = toEvict.getValue();
        map.remove(key);
        this.size = this.calculateSize() - this.safeSizeOf(key, value);
        this.entryRemoved(key, value, null);
        continue;
      }
      // An empty map must total 0, and any other total is reported as inconsistent.
      if (calculateSize() != 0L) {
        throw new IllegalStateException("sizeOf() is returning inconsistent values");
      }
      break;
    }
  }

  /**
   * Leaves all fields at their defaults: zero sizes, and null delegate and attachment.
   */
  public LruCache() {
  }
}
