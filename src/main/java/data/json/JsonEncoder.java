/*
 * Serializes one object to JSON. Each encode call builds a fresh JsonValueWriter from the
 * builder's encoder maps, fallback and null setting, encodes the object, then flushes.
 */
package data.json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {
	public final JsonEncoderBuilder config;

	public JsonEncoder(JsonEncoderBuilder config) {
		this.config = config;
	}

	public final void encode(Object obj, Writer writer) throws IOException {
		JsonEncoderBuilder config = this.config;
		JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.serializeNulls);
		jsonValueWriter.encodeObject(obj);
		jsonValueWriter.ensureActive();
		// Flushes the output so everything written so far reaches the caller's Writer; the Writer
		// is left open.
		jsonValueWriter.writer.flush();
	}
}
