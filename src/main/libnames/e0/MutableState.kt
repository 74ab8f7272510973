// androidx.compose.runtime.MutableState, under an invented name (the view is e0.W)
package e0

interface MutableState<T> : androidx.compose.runtime.MutableState<T>
