// Replacement for ImmersionBar (com.gyf.immersionbar): the screens call members (j0/e0/h0/C)
// that the served package lacks, so this small real version does what they ask.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import androidx.fragment.app.Fragment;

/** Status bar settings for one screen, applied by C(). */
public final class ImmersionBar {
    private final Activity activity;
    private boolean transparent;
    private boolean darkFont;
    private View statusBarView;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    /** Transparent status bar, with the content drawn behind it. */
    public ImmersionBar j0() {
        transparent = true;
        return this;
    }

    /** Dark status bar icons. */
    public ImmersionBar e0(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** A view that takes the status bar's height. */
    public ImmersionBar h0(View view) {
        statusBarView = view;
        return this;
    }

    /** Applies the settings. */
    public void C() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        if (statusBarView != null) {
            Resources res = activity.getResources();
            int id = res.getIdentifier("status_bar_height", "dimen", "android");
            statusBarView.getLayoutParams().height = id > 0 ? res.getDimensionPixelSize(id) : 0;
            statusBarView.requestLayout();
        }
    }
}
