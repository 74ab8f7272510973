// kotlinx.coroutines.internal.callUndeliveredElement: hands an element that a channel could not deliver to its handler
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.internal

import kotlinx.coroutines.internal.callUndeliveredElement
import kotlin.coroutines.CoroutineContext

object UndeliveredElements {
    @Suppress("UNCHECKED_CAST")
    fun deliver(handler: Function1<*, Unit>, element: Any?, context: CoroutineContext) {
        (handler as (Any?) -> Unit).callUndeliveredElement(element, context)
    }
}
