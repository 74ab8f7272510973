// kotlinx.coroutines.flow.internal.SafeCollector (internal to kotlinx-coroutines); its r is collectContext (CardWidgetNames.kt)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Ib

internal typealias y_2 = kotlinx.coroutines.flow.internal.SafeCollector<*>
