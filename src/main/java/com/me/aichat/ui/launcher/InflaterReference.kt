/*
 * Keeps the binding's inflate function as an inflater for the launcher layout.
 */
package com.me.aichat.ui.launcher

import android.view.LayoutInflater
import databinding.ActivityLauncherBinding

private val InflaterReference: (LayoutInflater) -> ActivityLauncherBinding = ActivityLauncherBinding::inflate
