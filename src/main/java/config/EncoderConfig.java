package config;

import encoders.ObjectEncoder;

/** A set of encoders that object encoders can be registered with. */
public interface EncoderConfig<T extends EncoderConfig<T>> {
    EncoderConfig<T> registerEncoder(Class<?> cls, ObjectEncoder<?> encoder);
}
