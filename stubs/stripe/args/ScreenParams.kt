// Stand-in for the payment sheet screen's parameters (com.stripe:paymentsheet, not served): handed to its view-model
package args

class ScreenParams
