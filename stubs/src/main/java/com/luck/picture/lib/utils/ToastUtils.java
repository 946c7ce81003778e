// Stand-in for PictureSelector's ToastUtils: io.github.lucksiege:pictureselector:v3.11.1 is served,
// but its layouts and its constraintlayout 2.1.4 resources do not pass Debian's aapt v1.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
