package kclass

import kotlin.reflect.KClass

/**
 * Subclasses inherit requireKClass, which never rejects its argument.
 */
internal abstract class KClassChecker {

    fun requireKClass(kClass: KClass<*>) {
        // Any class is accepted.
    }

}
