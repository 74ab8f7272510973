// androidx.compose.ui.input.pointer.PointerInputEventData: a_2 is its id (the PointerId's value), h its activeHover
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package J0

import androidx.compose.ui.input.pointer.PointerInputEventData

typealias r_2 = PointerInputEventData

val PointerInputEventData.a_2: Long get() = this.id.value

val PointerInputEventData.h: Boolean get() = activeHover
