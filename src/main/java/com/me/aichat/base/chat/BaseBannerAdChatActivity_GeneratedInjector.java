/*
 * Empty marker type with no methods; Hilt_BaseBannerAdChatActivity.inject() casts its component to
 * it.
 */
package com.me.aichat.base.chat;

public interface BaseBannerAdChatActivity_GeneratedInjector {}
