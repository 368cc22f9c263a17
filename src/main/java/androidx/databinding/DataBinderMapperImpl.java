package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges this app's mapper (which brings the
 * library adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.testnavigationcopy.DataBinderMapperImpl());
  }
}
