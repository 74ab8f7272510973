// coil3.size.SizeResolver (its ORIGINAL stands as a_2 in app.auth's CoilNames.kt)
package N3

typealias i_2 = coil3.size.SizeResolver
