package com.me.aichat.ui.alarm;

/**
 * Entry point of the activity component for AlarmListActivity: ActivityInjector casts the component to it before it fills the activity's fields.
 */
public interface AlarmListActivity_GeneratedInjector {
}
