package com.me.aichat.ui.launcher

import android.view.LayoutInflater
import app.ui.binding.ModelListener

private val InflaterReference: (LayoutInflater) -> ModelListener = ModelListener::inflate
