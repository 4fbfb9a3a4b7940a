/*
 * The sink an ObjectEncoder writes one object's fields into. Each write names its field by a
 * descriptor and returns a context for the next write, so writes can chain.
 */
package encoders;

import java.io.IOException;

/** Where an {@link ObjectEncoder} writes the fields of one object. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException;

    ObjectEncoderContext writeBooleanField(FieldDescriptor descriptor, boolean value) throws IOException;

    ObjectEncoderContext writeIntField(FieldDescriptor descriptor, int value) throws IOException;

    ObjectEncoderContext writeLongField(FieldDescriptor descriptor, long value) throws IOException;
}
