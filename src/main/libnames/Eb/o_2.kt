// kotlinx.coroutines.ChildHandle (internal API of kotlinx-coroutines)
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package Eb

typealias o_2 = kotlinx.coroutines.ChildHandle
