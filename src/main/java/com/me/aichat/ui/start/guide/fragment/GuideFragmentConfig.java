/*
 * Holds one shared ComposeLambda around the guide content singleton.
 */
package com.me.aichat.ui.start.guide.fragment;

import compose.ComposeLambda;

public abstract class GuideFragmentConfig {
    public static final ComposeLambda config;
    static {
        GuideComposeLambda INSTANCE = GuideComposeLambda.INSTANCE;
        // Built once in the static initializer when the class loads.
        config = new ComposeLambda(1541272887, INSTANCE, false);
    }
}
