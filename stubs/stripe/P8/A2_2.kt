// Stand-in for Stripe's field focus changes (com.stripe:paymentsheet, not served): v is the field's losing focus
package P8

enum class A2_2 { v }
