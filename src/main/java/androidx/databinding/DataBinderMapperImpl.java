package androidx.databinding;

/**
 * The app's data-binding mapper, which Gradle generates in a normal build: the app module's
 * mapper and, through it, each library module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tools.box.DataBinderMapperImpl());
    }
}
