// Stand-in for the payment sheet's provider type (com.stripe:paymentsheet, not served): javax.inject.Provider
package G9

interface a<T> : javax.inject.Provider<T>
