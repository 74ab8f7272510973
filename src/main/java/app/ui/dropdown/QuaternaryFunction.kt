package app.ui.dropdown

import androidx.compose.runtime.Composable

/** A list item's content over four untyped arguments (the item scope, its index and two more). */
interface QuaternaryFunction {
    @Composable
    fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?)
}
