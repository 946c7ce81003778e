/*
 * Kotlin extensions and small singleton helpers for Android views: they switch visibility, turn
 * color strings and color resource ids into color ints through the application instance, convert
 * dp to pixels, reject empty input with a short toast, and switch an EditText between masked and
 * plain text.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.App

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE hides the view but keeps its layout space, unlike gone().
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** "#RRGGBB" as a color int. */
fun String.colorOf() = Color.parseColor(this)

/** A color resource id as a color int. */
fun Int.colorRes() = App.instance.getColor(this)

object ViewVisibilityUtil {
    fun show(view: View) = view.show()

    // Calls gone(), not hide(), so the view gives up its layout space.
    fun hide(view: View) = view.gone()
}

object DimensionUtil {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    fun dpToPx(dp: Int) = (dp * App.instance.resources.displayMetrics.density + 0.5f).toInt()
}

object InputCheckUtil {
    /** False, after showing [prompt], when [text] is empty. */
    fun checkInput(text: String, prompt: String): Boolean {
        if (text.isEmpty()) ToastUtil.showShort(prompt)
        return text.isNotEmpty()
    }
}

object PasswordVisibilityUtil {
    fun setPasswordVisible(editText: EditText, visible: Boolean) {
        editText.transformationMethod =
            if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Puts the cursor after the last character once the transformation has been swapped.
        editText.setSelection(editText.text.length)
    }
}
