// Stand-in for Link's inline sign-up state (com.stripe:link, not served): what the inline sign-up asks for
package H7

enum class f_2 { InputtingPrimaryField, InputtingRemainingFields, VerifyingEmail }
