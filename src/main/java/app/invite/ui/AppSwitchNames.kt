// androidx.compose.foundation.lazy.LazyListScope.items under the member name that AppSwitchLambda calls (J.i_2.o)
package app.invite.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** o is items(count, key, contentType, itemContent); the content is the project's block behind its composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.o(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: m0.a) =
    items(count, key, contentType, itemContent.real as @Composable LazyItemScope.(Int) -> Unit)
