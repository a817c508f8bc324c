/*
 * Registers the app module's mapper into the merged data binding lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.valvotra.mobile.DataBinderMapperImpl());
  }
}
