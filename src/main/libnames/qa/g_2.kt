// kotlin.reflect.KFunction, as the method references that the code casts to it implement it (their callers use them as
// functions only)
package qa

interface g_2
