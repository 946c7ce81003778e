// Stand-in for DoKit's ClipboardUtils: dokitx is served, but six of its dependencies are not.
package com.didichuxing.doraemonkit.util;

import android.app.AppGlobals;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    /** Puts plain text on the clipboard. */
    public static void copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) AppGlobals.getInitialApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
