// androidx.fragment.app.Fragment (as a log message names it)
package androidx.fragment.app

typealias z_2 = Fragment
