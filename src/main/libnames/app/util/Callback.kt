// kotlin.jvm.functions.Function0 (a no-argument callback), under the name Kotlin callers import
package app.util

typealias Callback = () -> Unit
