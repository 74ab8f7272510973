// Stand-in for Stripe's payment sheet actions on a saved method (com.stripe:paymentsheet, not served): kind 2 selects it
// and closes the manage screen; kind 3 keeps the selection on the method's updated copy
package actions

import customer.PaymentMethod
import sheet.SheetViewModel

class SheetAction(private val viewModel: SheetViewModel, private val kind: Int) : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        if (kind == 2) {
            viewModel.selection.value = method
            viewModel.navigationHandler.pop()
        } else if (viewModel.selection.value?.id == method.id) {
            viewModel.selection.value = method
        }
    }
}
