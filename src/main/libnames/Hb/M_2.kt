// kotlinx.coroutines.flow.SubscribedSharedFlow: the shared flow that onSubscription() gives, over its upstream q
package Hb

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class M_2(
    @JvmField val q: SharedFlow<Any?>,
    action: suspend FlowCollector<Any?>.() -> Unit,
) : SharedFlow<Any?> by q.onSubscription(action)
