// kotlin-reflect's name.ClassId
package Xa

typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
