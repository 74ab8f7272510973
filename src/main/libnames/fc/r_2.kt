// kotlinx.serialization.json.JsonEncoder
package fc

typealias r_2 = kotlinx.serialization.json.JsonEncoder
