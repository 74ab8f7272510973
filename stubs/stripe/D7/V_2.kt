// Stand-in for Link's terms modes (com.stripe:link, not served): which of the four consent texts is shown
package D7

enum class V_2 { Ordinary, SignUp, SignUpOptional, Checkbox }
