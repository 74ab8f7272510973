// Stand-in for the payment sheet's form options (com.stripe:paymentsheet, not served)
package options

class FormOptions
