// androidx.compose.foundation.layout.ColumnScope
package I

import androidx.compose.foundation.layout.ColumnScope

interface B_2 : ColumnScope {
    /** The column scope Compose hands over, under this name. */
    class View(real: ColumnScope) : B_2, ColumnScope by real
}
