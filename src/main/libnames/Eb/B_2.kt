// kotlinx.coroutines.CoroutineScope
package Eb

interface B_2 : kotlinx.coroutines.CoroutineScope
