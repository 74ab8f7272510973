// androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package errors

import androidx.compose.ui.internal.throwIllegalStateException

object Preconditions {
    @JvmStatic
    fun throwIllegalState(message: String) = throwIllegalStateException(message)
}
