// Stand-in for one row of a payment sheet's choice list (com.stripe:paymentsheet, not served): its place in the list
// and its label.
package rows

class RowModel(val index: Int, val label: String)
