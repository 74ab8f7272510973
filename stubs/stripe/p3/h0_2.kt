// Stand-in for Stripe's SectionController (com.stripe:stripe-ui-core, not served): the section's label and the controllers
// of its fields (s)
package p3

class h0_2(@JvmField val label: Int?, @JvmField val s: List<*>)
