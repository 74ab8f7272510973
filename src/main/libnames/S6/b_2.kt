// R8-merged supertype of merged classes (the payment helpers, the elements-session parser, media3's metadata decoder):
// I is MetadataDecoder.decode(MetadataInputBuffer); f is Stripe's ModelJsonParser.parse(json) (stand-in, R6.h_2 its model)
package S6

interface b_2 {
    /** The metadata decoded from [inputBuffer]; a merged class that is no metadata decoder finds none. */
    fun I(inputBuffer: K2.a): c2.B_2? = null

    /** The model parsed from [json]; a merged class that is no model parser finds none. */
    fun f(json: org.json.JSONObject): R6.h_2? = null
}
