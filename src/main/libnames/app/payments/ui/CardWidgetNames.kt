// kotlinx.coroutines.flow.internal.SafeCollector's collectContext under its R8 name r, for CardWidgetFunction
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.payments.ui

internal val Ib.y_2.r: kotlin.coroutines.CoroutineContext get() = collectContext
