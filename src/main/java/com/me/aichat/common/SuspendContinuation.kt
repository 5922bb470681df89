/*
 * Stores the state of a suspended FileLoader.readFileSuspend call and re-enters that function on
 * resume. The file suppression lets it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.common

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of FileLoader.readFileSuspend; the sign bit of label marks a resumed call.
internal class SuspendContinuation(val owner: FileLoader, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // Re-enters readFileSuspend with owner as receiver, two null arguments and this
        // continuation. The flagged label and the saved result select where the call continues.
        val outcome = (FileLoader::readFileSuspend as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>)(owner, null, null, this)
        if (outcome === COROUTINE_SUSPENDED) return outcome
        return outcome
    }
}
