/*
 * Four top-level composable RowScope slot lambdas that each render only a Text. The two confirm
 * values show "Done" and the two dismiss values show "Cancel".
 */
package app.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * None of these carry click handling; the button that hosts one supplies its own action.
 */
val confirmButton: @Composable RowScope.()->kotlin.Unit = {
                Text(
                    text = "Done"
                )
            }
val dismissButton: @Composable RowScope.()->kotlin.Unit = {
                Text(
                    text = "Cancel"
                )
            }
val confirmDialogButton: @Composable RowScope.()->kotlin.Unit = {
                Text(
                    text = "Done"
                )
            }
val dismissDialogButton: @Composable RowScope.()->kotlin.Unit = {
                Text(
                    text = "Cancel"
                )
            }
