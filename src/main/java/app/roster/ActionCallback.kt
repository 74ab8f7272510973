/*
 * Reads three Compose state holders when invoked and forwards their values to a three-string
 * callback. The integer variant chooses how each value is converted, and the fields are read at
 * call time rather than at construction.
 */
package app.roster

import androidx.compose.runtime.MutableState
import app.tags.TagCatalog

/** Passes the current field values to [onConfirm]; [variant] selects how the arguments are built. */
class ActionCallback(
    private val onConfirm: (String?, String?, String?) -> Unit,
    private val firstField: MutableState<*>,
    private val secondField: MutableState<*>,
    private val thirdField: MutableState<*>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Any variant other than 0 or 1 takes the last branch.
        when (variant) {
            0 -> {
                // Each state must hold a String or null; the unchecked casts throw
                // ClassCastException otherwise, and this branch also requires the third value to
                // be non-null.
                val first = firstField.value as String?
                val second = secondField.value as String?
                val third = thirdField.value as String?
                // A blank third value is passed as null
                onConfirm(first, second, if (third!!.isBlank()) null else third)
            }
            1 -> onConfirm(firstField.value as String?, secondField.value as String?, thirdField.value as String?)
            else -> {
                // The second state must hold a Number that indexes tagOptions; for example, 2
                // forwards the first component of tagOptions[2].
                val first = firstField.value as String?
                onConfirm(
                    first!!,
                    TagCatalog.tagOptions[(secondField.value as Number).toInt()].first,
                    thirdField.value as String?,
                )
            }
        }
    }
}
