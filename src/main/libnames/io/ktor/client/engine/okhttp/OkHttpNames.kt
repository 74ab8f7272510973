// ktor-client-okhttp's header copy onto okhttp's request: b adds a header
@file:JvmName("OkHttpNames")

package io.ktor.client.engine.okhttp

fun b(builder: kc.t_2, name: String, value: String): okhttp3.Request.Builder = builder.addHeader(name, value)
