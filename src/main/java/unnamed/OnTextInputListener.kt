/*
 * Callbacks from a four-digit keypad: one for each change, and one for the finished code.
 */
package unnamed

/** Keypad input: a box changed (count is its number), or all four digits were confirmed. */
interface OnTextInputListener {
    fun onTextInputCompleted(text: String)

    fun onTextInputChanged(text: String, count: Int)
}
