/*
 * Holds one person shown on the account screen, by name and role.
 */
package account

data class AccountPersonRow(
    val name: String,
    val role: String,
)
