package app.cvc.ui

import android.app.Activity
import android.content.Intent
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The CVC sheet's effect: it waits for the view model's result, hides the sheet, and finishes the activity with the
 * result (the typed CVC when confirmed).
 */
class CvcRecollectionEffect(
    private val activity: CvcRecollectionActivity,
    private val sheetState: t9.p_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { finishWithResult() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Any?, Any?>).invoke(continuation)
    }

    private suspend fun finishWithResult() {
        val viewModel = activity.S.value
        val result = viewModel.result.filterNotNull().first()
        sheetState.hide()
        if (result == "confirmed") {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("cvc", viewModel.state.value.c))
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }
}
