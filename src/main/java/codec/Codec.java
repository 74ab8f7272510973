package codec;

/** How a review service encodes its requests and decodes their answers. */
public interface Codec {
}
