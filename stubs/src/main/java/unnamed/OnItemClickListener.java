// Stand-in for BaseRecyclerViewAdapterHelper's item click listener; the library is not served.
package unnamed;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
