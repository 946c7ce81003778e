// Stand-in for the data binding mapper of the com.cstools.ali module, which is not served.
package com.cstools.ali;

import androidx.databinding.MergedDataBinderMapper;

/** A module that binds no layout of this app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
