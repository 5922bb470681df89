package com.me.aichat.common;

import coil3.compose.static__2;
import app.compat.Lazy;
import app.compat.LazyFactory;

public final class ImageLoaderConfig {

    public final Lazy imageRequest$delegate;

    public ImageLoaderConfig() {
        LazyFactory.create(new static__2(2));
        this.imageRequest$delegate = LazyFactory.create(new static__2(3));
    }
}
