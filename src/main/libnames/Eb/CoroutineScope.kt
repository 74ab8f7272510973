// kotlinx.coroutines.CoroutineScope, under an invented name (an Eb.B_2)
package Eb

interface CoroutineScope : B_2
