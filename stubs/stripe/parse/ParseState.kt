// Stand-in name of the payment form's card brand element (com.stripe:paymentsheet, not served), as its restart lambda names it
package parse

interface ParseState
