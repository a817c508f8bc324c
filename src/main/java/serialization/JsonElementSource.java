package serialization;

import encoding.Decoder;
import encoding.Encoder;

/**
 * An encoder and decoder that can also expose its current JsonElement.
 */
public interface JsonElementSource extends Encoder, Decoder {
    JsonElement asElement();
}
