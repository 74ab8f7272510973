// Stand-in for Stripe's FormFieldEntry (com.stripe:stripe-ui-core, not served): a field's value (a)
package x9

class a(@JvmField val a: String?)
