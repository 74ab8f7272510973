// Stand-in for Stripe's uicore FlowToStateFlow (Stripe's Android SDK is not served): a StateFlow over a flow, whose value is read from its sources
package com.stripe.android.uicore.utils

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowToStateFlow<T>(private val flow: Flow<T>, private val produceValue: () -> T) : StateFlow<T> {
    override val value: T get() = produceValue()
    override val replayCache: List<T> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

/** This StateFlow's values through [transform]: a StateFlow whose value is the transform of the current one. */
fun <T, R> StateFlow<T>.mapAsStateFlow(transform: (T) -> R): StateFlow<R> =
    FlowToStateFlow(kotlinx.coroutines.flow.flow { this@mapAsStateFlow.collect { emit(transform(it)) } }) { transform(value) }
