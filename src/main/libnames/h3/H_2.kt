@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(kotlinx.serialization.json.internal.JsonFriendModuleApi::class)
// R8-merged: kotlinx-serialization-json-io's reader over a kotlinx.io Source (the JSON lexer's InternalJsonReader),
// reading the source as a stream; and androidx.compose.runtime.saveable.Saver(save, restore) as the compiled code builds
// it (save, a tag, restore): s is the restore function
package h3

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import kotlinx.io.asInputStream
import kotlinx.serialization.json.internal.InternalJsonReader
import kotlinx.serialization.json.internal.JavaStreamSerialReader

class H_2 private constructor(
    private val reader: JavaStreamSerialReader?,
    @JvmField val saveFn: Function2<SaverScope, Any?, Any?>?,
    @JvmField val s: Function1<Any, Any?>?,
) : InternalJsonReader, Saver<Any?, Any> {
    constructor(source: Xb.n_2) : this(JavaStreamSerialReader(source.asInputStream()), null, null)

    constructor(saveFn: Function2<SaverScope, Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Int, s: Function1<Any, Any?>) :
        this(null, saveFn, s)

    override fun read(buffer: CharArray, bufferOffset: Int, count: Int): Int = reader!!.read(buffer, bufferOffset, count)

    override fun SaverScope.save(value: Any?): Any? = saveFn!!.invoke(this, value)

    override fun restore(value: Any): Any? = s!!.invoke(value)
}
