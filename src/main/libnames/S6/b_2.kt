// R8-merged supertype of merged classes (the payment helpers, the elements-session parser): f is Stripe's
// ModelJsonParser.parse(json) (stand-in, R6.h_2 its model)
package S6

interface b_2 {
    fun f(json: org.json.JSONObject): R6.h_2?
}
