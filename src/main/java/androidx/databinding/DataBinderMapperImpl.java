package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's layouts, then the libraries the app mapper
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.evteza.DataBinderMapperImpl());
    }
}
