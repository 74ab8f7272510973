// ktor-http's URLBuilder parameters: a appends the values given for a name
@file:JvmName("UrlNames")

package io.ktor.http

fun a(builder: URLBuilder, name: String, values: List<String?>) = builder.parameters.appendAll(name, values.filterNotNull())
