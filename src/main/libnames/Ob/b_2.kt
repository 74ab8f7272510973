// kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (internal to its module): the waiter's lock owner (r)
package Ob

class b_2(@JvmField val r: Any?)
