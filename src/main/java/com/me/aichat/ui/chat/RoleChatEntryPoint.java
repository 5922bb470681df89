/*
 * An empty interface. Injection code casts the activity component to this type and then to
 * FragmentComponentImpl.
 */
package com.me.aichat.ui.chat;

public interface RoleChatEntryPoint {
}
