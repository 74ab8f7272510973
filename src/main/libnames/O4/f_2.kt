// androidx.compose.foundation.text.selection.SelectableInfo: b is rawStartHandleOffset, c rawEndHandleOffset
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package O4

import androidx.compose.foundation.text.selection.SelectableInfo

typealias f_2 = SelectableInfo

val SelectableInfo.b: Int get() = rawStartHandleOffset

val SelectableInfo.c: Int get() = rawEndHandleOffset
