/*
 * Emits its stored integer into SharedFlows.indexState on each emit call.
 */
package com.me.aichat.ui.main

import com.me.aichat.common.SharedFlows

class EmitIntLambda(private val value: Int) {
  suspend fun emit() {
    SharedFlows.indexState.emit(value)
  }
}
