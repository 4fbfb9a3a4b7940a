/*
 * Works in one of two ways, set by kind. Kind 0 is the fallback that rejects every object with an
 * EncodingException naming its class. Any other kind writes a Map.Entry as an object holding its
 * key and value, under the field names from MapEntryDescriptors.KEY and VALUE.
 */
package data.json;

import descriptors.MapEntryDescriptors;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
	public final int kind;

	public MapEntryEncoder(int kind) {
		this.kind = kind;
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		switch (this.kind) {
			case 0:
				// Fallback used when no encoder is registered for the type.
				ObjectEncoderContext context = (ObjectEncoderContext) obj2;
				throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
			default:
				Map.Entry entry = (Map.Entry) obj;
				ObjectEncoderContext entryContext = (ObjectEncoderContext) obj2;
				// Writes the key first and then the value, each through the context's add, so both
				// go through the usual encodeObject dispatch.
				entryContext.add(MapEntryDescriptors.KEY, entry.getKey());
				entryContext.add(MapEntryDescriptors.VALUE, entry.getValue());
				return;
		}
	}
}
