// Stand-in for the Stripe SDK's payment sheet host: a primary action, a processing flag, its back stack and dismissal.
package app.sheet

import kotlinx.coroutines.flow.MutableStateFlow

class SheetHost(val navigator: SheetNavigator, private val onPrimaryAction: () -> Unit, private val onDismiss: () -> Unit) {
    val isProcessing = MutableStateFlow(false)

    fun handlePrimaryAction() = onPrimaryAction()

    fun dismiss() = onDismiss()
}

class SheetNavigator {
    val backStack = ArrayDeque<Any>()

    fun canGoBack(): Boolean = backStack.size > 1

    fun goBack() {
        backStack.removeLast()
    }
}
