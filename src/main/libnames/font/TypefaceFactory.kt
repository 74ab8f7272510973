// compose ui-text's platform typeface factory: the default and the named generic family at a weight and style
package font

import android.graphics.Typeface

interface TypefaceFactory {
    fun createDefault(weight: Weight, style: Int): Typeface
    fun createNamed(family: GenericFamily, weight: Weight, style: Int): Typeface
}
