// kotlinx.coroutines.channels.BufferOverflow
package Gb

typealias c_2 = kotlinx.coroutines.channels.BufferOverflow
