// dagger.internal.InstanceFactory and javax.inject.Provider, under the other invented names Kotlin files use
package inject

typealias InstanceValue = InstanceHolder
typealias ValueSource = ValueProvider
