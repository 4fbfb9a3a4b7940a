package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the Android Gradle plugin would generate it.
 * It hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, because it is created by name through reflection.
     */
    DataBinderMapperImpl() {
        addMapper(new com.ralvafen.peswheel.DataBinderMapperImpl());
    }
}
