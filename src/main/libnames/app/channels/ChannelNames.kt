// kotlinx.coroutines.channels: BufferedChannel (its onUndeliveredElement) and ChannelResult under the names app.functions uses
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.channels

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

typealias CollectingHolder = BufferedChannel<*>

typealias ChannelOutcome = ChannelResult<*>
