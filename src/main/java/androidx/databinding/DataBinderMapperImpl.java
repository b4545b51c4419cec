package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from. It merges the app's own mapper; the app mapper's
 * collectDependencies() brings in the library mappers (baseAdapters, BRVAH, Insetter).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gallafen.first.DataBinderMapperImpl());
  }
}
