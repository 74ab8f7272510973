// kotlin.jvm.internal.FunctionReference as the compiled code casts it: the function references it builds implement it
package qa

interface g_2
