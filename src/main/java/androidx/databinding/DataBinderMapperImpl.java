/*
 * Registers one module mapper at construction, so the merged mapper answers that module's layout
 * lookups through it.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil looks up: the app module's mapper and, through it,
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telravio.privacy.DataBinderMapperImpl());
  }
}
