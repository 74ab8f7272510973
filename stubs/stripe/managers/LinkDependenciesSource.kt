// Stand-in for the provider of Link's dependencies (com.stripe:paymentsheet, not served)
package managers

interface LinkDependenciesSource : inject.ValueSource
