/*
 * Lets code use the name LayoutListener for KeyboardHeightListener.
 */
package com.me.aichat.common

typealias LayoutListener = KeyboardHeightListener
