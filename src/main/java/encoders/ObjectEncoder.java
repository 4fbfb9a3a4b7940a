package encoders;

import java.io.IOException;

/** Writes an object's fields to an {@link ObjectEncoderContext}. */
public interface ObjectEncoder<T> {
    void encode(T obj, Object context) throws IOException;
}
