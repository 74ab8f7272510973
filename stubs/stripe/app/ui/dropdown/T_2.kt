// Stand-in for Stripe's form field identifiers (IdentifierSpec, com.stripe:paymentsheet, not served): L is the country field
package app.ui.dropdown

enum class T_2 { L }
