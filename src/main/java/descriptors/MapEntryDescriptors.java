package descriptors;

import encoders.FieldDescriptor;

/** The fields a map entry is encoded with. */
public final class MapEntryDescriptors {
    public static final FieldDescriptor KEY = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE = new FieldDescriptor("value");

    private MapEntryDescriptors() {
    }
}
