// androidx.compose.runtime.State, under an invented name (the view is e0.W)
package composition

interface State<T> : androidx.compose.runtime.State<T>
