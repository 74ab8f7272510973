// kotlin.coroutines.CoroutineContext
package Y9

typealias h_2 = kotlin.coroutines.CoroutineContext
