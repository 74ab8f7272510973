// javax.inject.Provider: the value of a generated class-keyed binding map
package I5

typealias a = javax.inject.Provider<*>
