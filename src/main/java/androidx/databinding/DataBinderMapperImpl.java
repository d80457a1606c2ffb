package androidx.databinding;

/**
 * Normally generated: DataBindingUtil creates it directly. It merges the app's mapper, which in
 * turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrabex.scantranslate.DataBinderMapperImpl());
    }
}
