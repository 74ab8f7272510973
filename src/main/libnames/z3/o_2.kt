// coil3.compose.ConstraintsSizeResolver
package z3

typealias o_2 = coil3.compose.ConstraintsSizeResolver
