package encoders;

import java.io.IOException;

/** Writes an object as one value to a {@link ValueEncoderContext}. */
public interface ValueEncoder<T> {
    void encode(T obj, Object context) throws IOException;
}
