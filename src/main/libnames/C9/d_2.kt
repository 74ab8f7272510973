// kotlinx.coroutines.flow.Flow
package C9

typealias d_2<T> = kotlinx.coroutines.flow.Flow<T>
