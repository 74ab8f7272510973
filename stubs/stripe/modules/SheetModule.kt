// Stand-in for the payment sheet's dagger module (com.stripe:paymentsheet, not served).
package modules

class SheetModule
