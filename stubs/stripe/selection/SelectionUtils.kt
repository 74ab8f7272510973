// Stand-in for the payment sheet's initial selection (com.stripe:paymentsheet, not served)
package selection

object SelectionUtils {
    @JvmStatic
    fun initial(args: linkflow.PaymentSheetArgs): Any? = args.initialSelection
}
