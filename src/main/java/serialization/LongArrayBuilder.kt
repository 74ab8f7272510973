/*
 * Growable LongArray buffer whose size counts filled slots; a() returns a copy trimmed to size as
 * a ULongArray.
 */
package serialization

@OptIn(ExperimentalUnsignedTypes::class)
internal class LongArrayBuilder(var data: LongArray, size: Int) :
    ec.e0_2() {
    var size = size

    override fun d(): Int = size

    fun append(value: Long) {
        ec.e0_2.c(this)
        data[this.size++] = value
    }

    override fun b(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Doubles, or jumps to the requirement if larger: 4 slots needing 5 grow to 8, and 4
            // needing 20 grow to 20.
            data = data.copyOf(
                if (requiredCapacity < (data.size * 2)) data.size * 2 else requiredCapacity)
        }
    }

    override fun a(): Any = data.copyOf(size).asULongArray()
}
