package com.me.aichat.google.ad.open_ad;

/**
 * Entry point of the activity component for OpenAdActivity: ActivityInjector casts the component to it before it fills the activity's fields.
 */
public interface OpenAdActivity_GeneratedInjector {
}
