/*
 * Writes a Boolean as JSON true or false through the value context; encodeObject writes null
 * itself, so this encoder is only reached for non-null values.
 */
package data.json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		Boolean bool = (Boolean) obj;
		ValueEncoderContext context = (ValueEncoderContext) obj2;
		context.writeBoolean(bool.booleanValue());
	}
}
