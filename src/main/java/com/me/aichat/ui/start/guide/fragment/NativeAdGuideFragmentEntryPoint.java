package com.me.aichat.ui.start.guide.fragment;

/**
 * Empty marker interface that HiltNativeAdGuideFragment casts its component to.
 */
public interface NativeAdGuideFragmentEntryPoint {
}
