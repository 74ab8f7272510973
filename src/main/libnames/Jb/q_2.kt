// kotlinx.coroutines.internal.ScopeCoroutine (internal to kotlinx-coroutines)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Jb

internal typealias q_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
