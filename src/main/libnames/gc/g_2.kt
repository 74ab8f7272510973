@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.json.internal.JsonFriendModuleApi::class)
// kotlinx.serialization.json.internal.CharArrayPoolBatchSize (s, the pool): f takes a buffer of the batch size (16384)
package gc

import kotlinx.serialization.json.internal.CharArrayPoolBatchSize

class g_2 private constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun f(size: Int): CharArray = CharArrayPoolBatchSize.take()

    companion object {
        @JvmField val s = g_2()
    }
}
