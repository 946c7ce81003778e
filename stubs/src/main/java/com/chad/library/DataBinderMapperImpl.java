// Stand-in for BaseRecyclerViewAdapterHelper's data binding mapper; the library is not served.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/** The adapter library's module: it binds no layout. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
