package com.me.aichat.ui.detail;

public abstract class DetailComposables {

    public static final lambdas.ComposableLambda lifePhotosLambda;

    static {
        LifePhotosSection lifePhotosSection = LifePhotosSection.INSTANCE;
        lifePhotosLambda = new lambdas.ComposableLambda(-909726546, lifePhotosSection, false);
    }
}
