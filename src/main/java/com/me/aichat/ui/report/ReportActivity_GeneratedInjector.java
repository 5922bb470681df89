package com.me.aichat.ui.report;

/**
 * Entry point of the activity component for ReportActivity: ActivityInjector casts the component to it before it fills the activity's fields.
 */
public interface ReportActivity_GeneratedInjector {
}
