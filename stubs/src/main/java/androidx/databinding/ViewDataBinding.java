// Stand-in for the data binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

import android.view.View;

/** A binding of one layout: holds its root view; subclasses hold its views. */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        // The library keeps the component; this stub drops it.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
