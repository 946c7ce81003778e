// Stand-in for the data binding runtime's adapters module (androidx.databinding), which no registry serves.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/** The runtime's own module: it binds no layout. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
