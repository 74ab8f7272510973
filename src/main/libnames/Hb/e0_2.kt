// kotlinx.coroutines.flow.StateFlow
package Hb

interface e0_2 : kotlinx.coroutines.flow.StateFlow<Any?>
