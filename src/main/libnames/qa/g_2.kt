// kotlin.reflect.KFunction (kotlin.jvm.internal.FunctionReference as the compiled code casts it): the method references
// that the code casts to it implement it; their callers use them as functions only
package qa

interface g_2
