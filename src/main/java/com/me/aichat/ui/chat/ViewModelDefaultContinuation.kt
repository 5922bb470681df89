package com.me.aichat.ui.chat
