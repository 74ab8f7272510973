// androidx.compose.ui.input.pointer: c is PointerEvent.buttons as bits (primary 1, secondary 2, tertiary 4, back 8,
// forward 16), h is PointerInputChange.previousPressed
package app.payment.form

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed

internal val PointerEvent.c: Int
    get() = with(buttons) {
        (if (isPrimaryPressed) 1 else 0) or (if (isSecondaryPressed) 2 else 0) or (if (isTertiaryPressed) 4 else 0) or
            (if (isBackPressed) 8 else 0) or (if (isForwardPressed) 16 else 0)
    }

internal val PointerInputChange.h: Boolean get() = previousPressed
