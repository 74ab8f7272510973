// androidx.compose.material3.Typography under its R8 name (its styles are extension names in the callers' packages)
package a0

typealias o4_2 = androidx.compose.material3.Typography
