package com.me.aichat.ui.alarm;

/**
 * Entry point of the activity component for AlarmShowActivity: ActivityInjector casts the component to it before it fills the activity's fields.
 */
public interface AlarmShowActivity_GeneratedInjector {
}
