// androidx.activity.OnBackPressedDispatcherOwner
package d

typealias C_2 = androidx.activity.OnBackPressedDispatcherOwner
