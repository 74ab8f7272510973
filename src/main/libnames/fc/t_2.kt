// kotlinx.serialization.json.Json, and its instance made from a configuration and a module (the library's JsonImpl)
package fc

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

typealias t_2 = Json

@OptIn(ExperimentalSerializationApi::class)
fun t_2(configuration: k, module: SerializersModule): Json = Json {
    encodeDefaults = configuration.a
    ignoreUnknownKeys = configuration.b
    isLenient = configuration.c
    allowStructuredMapKeys = configuration.d
    prettyPrint = configuration.e
    explicitNulls = configuration.f
    if (configuration.e) prettyPrintIndent = configuration.g
    coerceInputValues = configuration.h
    useArrayPolymorphism = configuration.i
    classDiscriminator = configuration.j
    allowSpecialFloatingPointValues = configuration.k
    useAlternativeNames = configuration.l
    namingStrategy = configuration.m
    decodeEnumsCaseInsensitive = configuration.n
    allowTrailingComma = configuration.o
    classDiscriminatorMode = configuration.p
    serializersModule = module
}
