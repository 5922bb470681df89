package com.me.aichat.ui.alarm;

/**
 * Entry point of the activity component for AlarmSettingActivity: ActivityInjector casts the component to it before it fills the activity's fields.
 */
public interface AlarmSettingActivity_GeneratedInjector {
}
