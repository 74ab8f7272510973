// Stand-in for Stripe's Link verification screen model (com.stripe:paymentsheet, not served): E is its form, whose y
// takes the handle the sheet was opened with
package H8

class Q_2 {
    @JvmField val E = Form()

    class Form {
        @JvmField val y = app.ui.dropdown.TextInput()
    }
}
