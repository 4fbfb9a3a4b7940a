/*
 * Streams a value tree to JSON through Android's JsonWriter, serving as both the object context
 * and the value context that encoders write into. encodeObject picks a form by testing, in order:
 * null, Number, arrays, Collection, Map, an exact-class object encoder, an exact-class value
 * encoder, Enum, and finally the fallback. Object encoders and the fallback are wrapped in
 * beginObject and endObject, while value encoders write a bare value. Named fields go through
 * encodeField, which writes the name and then recurses into encodeObject.
 */
package data.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
	public final ObjectEncoder<Object> fallbackEncoder;
	public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
	public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
	public final boolean serializeNulls;
	public final JsonWriter writer;
	/**
	 * Checked by ensureActive before most writes; while it is false, each such write throws
	 * IllegalStateException.
	 */
	public boolean active = true;

	public JsonValueWriter(Writer writer, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean z) {
		this.writer = new JsonWriter(writer);
		this.objectEncoders = hashMap;
		this.valueEncoders = hashMap2;
		this.fallbackEncoder = mapEntryEncoder;
		this.serializeNulls = z;
	}

	@Override
	public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
		// Encoders add fields through here, so nested values get the full encodeObject dispatch.
		return encodeField(obj, descriptor.name);
	}

	@Override
	public final ValueEncoderContext writeString(String str) throws IOException {
		ensureActive();
		writer.value(str);
		return this;
	}

	@Override
	public final ValueEncoderContext writeBoolean(boolean z) throws IOException {
		ensureActive();
		writer.value(z);
		return this;
	}

	@Override
	public final ObjectEncoderContext writeBooleanField(FieldDescriptor descriptor, boolean z) throws IOException {
		String str = descriptor.name;
		ensureActive();
		writer.name(str);
		ensureActive();
		writer.value(z);
		return this;
	}

	@Override
	public final ObjectEncoderContext writeIntField(FieldDescriptor descriptor, int i) throws IOException {
		String str = descriptor.name;
		ensureActive();
		writer.name(str);
		ensureActive();
		writer.value(i);
		return this;
	}

	@Override
	public final ObjectEncoderContext writeLongField(FieldDescriptor descriptor, long j) throws IOException {
		String str = descriptor.name;
		ensureActive();
		writer.name(str);
		ensureActive();
		writer.value(j);
		return this;
	}

	public final JsonValueWriter encodeObject(Object obj) throws IOException {
		if (obj == null) {
			writer.nullValue();
			return this;
		} else if (obj instanceof Number) {
			writer.value((Number) obj);
			return this;
		} else if (obj.getClass().isArray()) {
			// Byte arrays become a single Base64 string instead of a JSON array of numbers.
			if (obj instanceof byte[]) {
				byte[] bArr = (byte[]) obj;
				ensureActive();
				writer.value(Base64.encodeToString(bArr, 2));
				return this;
			}
			writer.beginArray();
			if (obj instanceof int[]) {
				int[] iArr = (int[]) obj;
				int length = iArr.length;
				for (int i = 0; i < length; i++) {
					writer.value(iArr[i]);
				}
			} else if (obj instanceof long[]) {
				long[] jArr = (long[]) obj;
				int length2 = jArr.length;
				for (int i2 = 0; i2 < length2; i2++) {
					long j = jArr[i2];
					ensureActive();
					writer.value(j);
				}
			} else if (obj instanceof double[]) {
				double[] dArr = (double[]) obj;
				int length3 = dArr.length;
				for (int i3 = 0; i3 < length3; i3++) {
					writer.value(dArr[i3]);
				}
			} else if (obj instanceof boolean[]) {
				boolean[] zArr = (boolean[]) obj;
				int length4 = zArr.length;
				for (int i4 = 0; i4 < length4; i4++) {
					writer.value(zArr[i4]);
				}
			} else if (obj instanceof Number[]) {
				Number[] numberArr = (Number[]) obj;
				int length5 = numberArr.length;
				for (int i5 = 0; i5 < length5; i5++) {
					encodeObject(numberArr[i5]);
				}
			} else {
				// The remaining reference arrays, such as String[] or arrays of nested objects,
				// are encoded element by element through the same dispatch.
				Object[] objArr = (Object[]) obj;
				int length6 = objArr.length;
				for (int i6 = 0; i6 < length6; i6++) {
					encodeObject(objArr[i6]);
				}
			}
			writer.endArray();
			return this;
		} else if (obj instanceof Collection) {
			// Collections, like arrays, Numbers and Maps, are tested before the encoder maps, so
			// an encoder registered for a class such as ArrayList is never consulted.
			Collection<?> collection = (Collection<?>) obj;
			writer.beginArray();
			for (Object obj2 : collection) {
				encodeObject(obj2);
			}
			writer.endArray();
			return this;
		} else if (obj instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) obj;
			writer.beginObject();
			for (Map.Entry<?, ?> entry : map.entrySet()) {
				Object key = entry.getKey();
				try {
					// Keys are cast to String. A non-String key such as an Integer throws
					// ClassCastException, which is rethrown as an EncodingException naming the key
					// and its type.
					encodeField(entry.getValue(), (String) key);
				} catch (ClassCastException e) {
					throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
				}
			}
			writer.endObject();
			return this;
		} else {
			// The lookup uses the exact runtime class, so a subclass of a registered type does not
			// match here and falls through to the later checks.
			ObjectEncoder objectEncoder = objectEncoders.get(obj.getClass());
			if (objectEncoder != null) {
				writer.beginObject();
				objectEncoder.encode(obj, this);
				writer.endObject();
				return this;
			}
			ValueEncoder valueEncoder = valueEncoders.get(obj.getClass());
			if (valueEncoder != null) {
				valueEncoder.encode(obj, this);
				return this;
			} else if (obj instanceof Enum) {
				// Enums with no registered encoder are written by constant name, so
				// EventName.CLICK becomes "CLICK", not its toString value "click".
				String name = ((Enum) obj).name();
				ensureActive();
				writer.value(name);
				return this;
			} else {
				// Unknown types end up here. With the default kind-0 fallback, an
				// EncodingException is thrown after beginObject has already been written.
				ObjectEncoder<Object> fallback = fallbackEncoder;
				writer.beginObject();
				fallback.encode(obj, this);
				writer.endObject();
				return this;
			}
		}
	}

	public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
		if (serializeNulls) {
			// In this mode null values are left out together with their name.
			if (obj == null) {
				return this;
			}
			ensureActive();
			writer.name(str);
			return encodeObject(obj);
		}
		ensureActive();
		writer.name(str);
		// In this mode a null value is still written under its name, giving for example "name":
		// null.
		if (obj == null) {
			writer.nullValue();
			return this;
		}
		return encodeObject(obj);
	}

	public final void ensureActive() throws IOException {
		if (!active) {
			throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
		}
	}
}
