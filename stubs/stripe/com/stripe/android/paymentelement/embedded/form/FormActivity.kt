// Stand-in for Stripe's embedded FormActivity (com.stripe:paymentsheet, not served): its form interactor, event reporter
// and the two ways it ends (cancelled, or completed)
package com.stripe.android.paymentelement.embedded.form

import android.app.Activity
import androidx.activity.ComponentActivity

open class FormActivity : ComponentActivity() {
    @JvmField var formInteractor: R8.q_2 = R8.q_2()
    @JvmField var eventReporter: z8.d_2 = z8.d_2()

    /** Sets the activity's result from the form's: OK when completed, cancelled otherwise. */
    fun y(result: embeddedform.FormResult) {
        setResult(if (result is embeddedform.FormCompleted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    fun setCancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun setCompletedResultAndDismiss() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
