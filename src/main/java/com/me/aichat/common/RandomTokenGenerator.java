/*
 * Builds a 40-character string by drawing each character independently at random from charset with
 * Random.Default, then joining the characters with no separator.
 */
package com.me.aichat.common;

import app.proxy.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import java.util.ArrayList;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class RandomTokenGenerator {

    public static final String charset = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String letters = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String generateRandomString() {
        // The range 1..40 only sets how many characters are drawn; the loop discards each index
        // value.
        IntRange range = new IntRange(1, 40);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();

        // one random character from the charset per step
        while (iterator.hasNext()) {
            iterator.nextInt();
            list.add(Character.valueOf(StringsKt.random(charset, Random.Default)));
        }

        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
    }
}
