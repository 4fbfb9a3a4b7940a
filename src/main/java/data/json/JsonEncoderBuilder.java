/*
 * Collects the settings that JsonEncoder reads: per-class object encoders, per-class value
 * encoders, a fallback for unregistered types and the null-handling flag. String, Boolean and Date
 * start with value encoders. The fallback starts as a MapEntryEncoder of kind 0, which rejects any
 * type it receives.
 */
package data.json;

import config.EncoderConfig;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonEncoderBuilder implements EncoderConfig<JsonEncoderBuilder> {
	public static final MapEntryEncoder defaultEncoder = new MapEntryEncoder(0);
	public static final StringEncoder stringEncoder;
	public static final BooleanEncoder booleanEncoder;
	public static final DateEncoder dateEncoder;
	public final HashMap objectEncoders = new HashMap();
	public final HashMap valueEncoders = new HashMap();
	public MapEntryEncoder fallbackEncoder = defaultEncoder;
	public boolean serializeNulls = false;

	static {
		stringEncoder = new StringEncoder();
		booleanEncoder = new BooleanEncoder();
		dateEncoder = new DateEncoder();
	}

	public JsonEncoderBuilder() {
		valueEncoders.put(String.class, stringEncoder);
		// Each class is kept in at most one of the two maps: registering it in one removes it from
		// the other, so the last registration wins.
		objectEncoders.remove(String.class);
		valueEncoders.put(Boolean.class, booleanEncoder);
		objectEncoders.remove(Boolean.class);
		valueEncoders.put(Date.class, dateEncoder);
		objectEncoders.remove(Date.class);
	}

	public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
		objectEncoders.put(cls, encoder);
		valueEncoders.remove(cls);
		return this;
	}

	public static final class DateEncoder implements ValueEncoder {
		public static final SimpleDateFormat formatter;

		static {
			// Formats in UTC with millisecond precision and a literal Z suffix, so every Date
			// comes out in the same ISO-style layout regardless of the device's time zone.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
			formatter = simpleDateFormat;
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		}

		@Override
		public final void encode(Object obj, Object obj2) throws IOException {
			Date date = (Date) obj;
			ValueEncoderContext context = (ValueEncoderContext) obj2;
			context.writeString(formatter.format(date));
		}
	}
}
