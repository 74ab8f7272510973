// Stand-in for Stripe's theme text style names (com.stripe:stripe-ui-core, not served): o_2.g gives each its text style
// (e the button label)
package p9

enum class l { e }
