// kotlinx.coroutines.flow.internal.AbortFlowException(owner): what a collector throws to stop its flow early
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Ib

import kotlinx.coroutines.flow.internal.AbortFlowException

fun a(owner: Any): Throwable = AbortFlowException(owner)
