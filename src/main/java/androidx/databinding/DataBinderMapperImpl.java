package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up: it merges the app's mapper (which brings in the
 * library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garlero.riseliving.DataBinderMapperImpl());
    }
}
