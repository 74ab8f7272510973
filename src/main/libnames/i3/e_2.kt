// androidx.media3.extractor.wav.WavHeaderReader.ChunkHeader (private in media3-extractor, so peeked here through the
// input and the scratch array as it does): a(input, scratch) is peek, a the chunk id, b its size
package i3

class e_2 private constructor(@JvmField val a: Int, @JvmField val b: Long) {
    companion object {
        /** Peeks the 8-byte chunk header at the input's peek position: a big-endian id, then a little-endian size. */
        @JvmStatic
        fun a(input: B2.n_2, scratch: f2.n_2): e_2 {
            input.peekFully(scratch.a, 0, 8)
            scratch.G(0)
            val id = scratch.h()
            return e_2(id, scratch.real.readLittleEndianUnsignedInt())
        }
    }
}
