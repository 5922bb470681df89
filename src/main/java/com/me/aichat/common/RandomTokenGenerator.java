package com.me.aichat.common;

import app.proxy.StringDecoder;
import iteration.IntStepIterator;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.switch__2;

public abstract class RandomTokenGenerator {

    public static final String charset = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String letters = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String generateRandomString() {
        kotlin.ranges.new__2 range = new IntRange(1, 40, 1);
        ArrayList list = new ArrayList<>(CollectionsKt.catch__3(range));
        IntStepIterator iterator = range.iterator();

        // one random character from the charset per step
        while (iterator.hasNext) {
            iterator.nextInt();
            list.add(Character.valueOf(switch__2.throws__3(charset, Random.Default)));
        }

        return CollectionsKt.throw__3(list, "", null, null, null, 62);
    }
}
