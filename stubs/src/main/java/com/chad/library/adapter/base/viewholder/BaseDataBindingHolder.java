// Stand-in for BaseRecyclerViewAdapterHelper's BaseDataBindingHolder; the library is not served.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder that binds its item layout. */
public class BaseDataBindingHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final DB dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    public DB getDataBinding() {
        return dataBinding;
    }
}
