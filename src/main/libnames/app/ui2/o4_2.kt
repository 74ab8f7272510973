// androidx.compose.material3.Typography under its R8 name (its styles, a to o in declaration order, are extension names in the callers' packages)
package app.ui2

typealias o4_2 = androidx.compose.material3.Typography
