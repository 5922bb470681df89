package com.me.aichat.common;

import coil3.compose.static__2;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImageLoaderConfig {

    public final Lazy imageRequest$delegate;

    public ImageLoaderConfig() {
        LazyKt.lazy(new static__2(2));
        this.imageRequest$delegate = LazyKt.lazy(new static__2(3));
    }
}
