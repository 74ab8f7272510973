@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// kotlinx.serialization's serializer lookup (Serializers.kt), R8-merged under u4_2: B is KClass.serializerOrNull(), C
// SerializersModule.serializersForParameters, v KClass.parametrizedSerializerOrNull; serializers come back as ac.b_2 views;
// r is compose runtime-saveable's Saver(save, restore)
package app.roster

import ac.SerializerView
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

@OptIn(InternalSerializationApi::class)
object u4_2 {
    @JvmStatic
    fun B(kClass: KClass<Any>): ac.b_2<Any>? = kClass.serializerOrNull()?.let { SerializerView(it) }

    @JvmStatic
    fun C(module: jc.b_2, typeArguments: List<KType>, failOnMissingTypeArgSerializer: Boolean): List<KSerializer<Any?>>? =
        module.real.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer)

    @JvmStatic
    fun v(kClass: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifier: Function0<Any?>): ac.b_2<*>? =
        kClass.parametrizedSerializerOrNull(serializers) { elementClassifier() as KClassifier? }?.let { SerializerView(it) }

    @JvmStatic
    fun r(save: (SaverScope, Any?) -> Any?, restore: (Any) -> Any?): Saver<Any?, Any> =
        Saver(save = { value -> save(this, value) }, restore = restore)
}
