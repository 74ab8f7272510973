// androidx.compose.runtime.State, under an invented name (the view is e0.W)
package runtime

interface ValueState<T> : androidx.compose.runtime.State<T>
