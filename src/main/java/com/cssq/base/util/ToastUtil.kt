/*
 * Toasts through App.instance, so App.onCreate must have run first.
 */
package com.cssq.base.util

import android.widget.Toast
import com.telravio.privacy.App

object ToastUtil {
    fun showShort(text: String) = Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
}
