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

    /** The language codes the app has texts for, as {@link #getImageRequest()}. */
    public final Lazy<java.util.List<String>> getPreferences() {
        return getImageRequest();
    }

    /** The language codes the app has texts for (a list of String). */
    @SuppressWarnings("unchecked")
    public final Lazy<java.util.List<String>> getImageRequest() {
        return (Lazy<java.util.List<String>>) imageRequest$delegate;
    }
}
