// Stand-in for the payment sheet's screen arguments (com.stripe:paymentsheet, not served): the configuration, if any,
// and the publishable key it names.
package args

class ScreenArgs(val config: Config?) {
    class Config(val key: String?)
}
