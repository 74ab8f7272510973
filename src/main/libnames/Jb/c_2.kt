// kotlinx.coroutines.internal.ContextScope (internal to kotlinx-coroutines): the CoroutineScope type it stands for
package Jb

interface c_2 : kotlinx.coroutines.CoroutineScope {
    /** A scope that Compose or a view-model gives, under this name. */
    class View(real: kotlinx.coroutines.CoroutineScope) : c_2, kotlinx.coroutines.CoroutineScope by real
}
