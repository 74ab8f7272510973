// kotlinx.coroutines.channels.ChannelResult: its holder and getOrNull, under the names app.functions reads
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.functions

import kotlinx.coroutines.channels.ChannelResult

/** The result's boxed holder: the element, or the failed/closed marker. */
internal val ChannelResult<*>.value: Any? get() = holder

/** The element that a result's [holder] carries, or null when it failed or closed. */
internal fun ChannelResult.Companion.valueOrNull(holder: Any?): Any? = ChannelResult<Any?>(holder).getOrNull()
