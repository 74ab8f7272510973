// androidx.activity.OnBackPressedCallback
package e

typealias l = androidx.activity.OnBackPressedCallback
