// Stand-in for the provider of Link's views (com.stripe:paymentsheet, not served)
package views

class LinkViewProvider(val dependencies: linkstate.LinkDependencies)
