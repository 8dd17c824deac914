package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name: it hands every layout lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.mhs.mahosy_v2.DataBinderMapperImpl());
  }
}
