/*
 * Writes a String as a JSON string value through the value context; JsonEncoderBuilder registers
 * it for String by default.
 */
package data.json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		String str = (String) obj;
		ValueEncoderContext context = (ValueEncoderContext) obj2;
		context.writeString(str);
	}
}
