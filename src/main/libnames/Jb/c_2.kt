// kotlinx.coroutines.internal.ContextScope (internal to kotlinx-coroutines): the CoroutineScope type it stands for
package Jb

interface c_2 : kotlinx.coroutines.CoroutineScope
