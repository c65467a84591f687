package androidx.databinding;

/**
 * Normally generated: DataBindingUtil instantiates this class by name and asks it for every
 * binding; it hands over to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jalsalin.com.stockmarketsimulator.DataBinderMapperImpl());
  }
}
