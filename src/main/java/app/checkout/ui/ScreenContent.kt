/*
 * Hosts a sheet screen inside a Box using the given modifier. All navigation objects, callbacks
 * and state are packed into one SheetBody content block, which is wrapped under a fixed key. That
 * content is then rendered together with the event reporter.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class ScreenContent(
    private val modifier: Modifier,
    private val eventReporter: z8.d_2,
    private val navController: l3.H_2,
    private val args: ContentArgs,
    private val sheetState: V.z1_2,
    private val scope: CoroutineScope,
    private val onSelect: Function1<Any?, Any?>,
    private val onChange: Function2<Any?, Any?, Any?>,
    private val onUpdate: Function1<Any?, Any?>,
    private val onBack: Function0<Any?>,
    private val onConfirm: Function0<Any?>,
    private val onCancel: Function0<Any?>,
    private val onDismiss: Function0<Any?>,
    private val onRetry: Function0<Any?>,
    private val uiConfig: s7.N_2,
    private val screenState: MutableState<*>,
) {
    @Composable
    operator fun invoke() {
        Box(modifier = modifier) {
            // SheetBody receives every callback and state holder in constructor order, so adding a
            // parameter means updating this call too.
            val content = m0.f_2.b(
                1912682637,
                SheetBody(
                    navController, args, sheetState, scope, onSelect, onChange, onUpdate, onBack, onConfirm,
                    onCancel, onDismiss, onRetry, uiConfig, screenState,
                ),
                currentComposer,
            )
            sc.d_2.g(eventReporter, content, currentComposer, 48)
        }
    }
}
