// androidx.compose.material.Shapes
package V

typealias W1_2 = androidx.compose.material.Shapes
