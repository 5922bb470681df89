/*
 * Builds one composable lambda around LifePhotosSection.INSTANCE when the class loads and keeps it
 * in a static field shared by all callers.
 */
package com.me.aichat.ui.detail;

public abstract class DetailComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda lifePhotosLambda;

    static {
        LifePhotosSection lifePhotosSection = LifePhotosSection.INSTANCE;
        lifePhotosLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-909726546, false, lifePhotosSection);
    }
}
