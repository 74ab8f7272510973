// Stand-in for Stripe's ParameterDestination (com.stripe:stripe-ui-core, not served): where a form field's value goes
package s9

enum class h0_2 { Params }
