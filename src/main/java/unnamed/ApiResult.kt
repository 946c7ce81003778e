/*
 * Success carries the data and Failure carries a message. The extension helpers run code only on
 * success, or show the failure message as a toast.
 */
package unnamed

import com.cssq.base.util.ToastUtil

/** A server answer: its data, or the message of its failure. */
sealed class ApiResult<out T> {
    class Success<T>(val data: T) : ApiResult<T>()

    /**
     * Because T is covariant, a Failure of Nothing fits any ApiResult<T>.
     */
    class Failure(val msg: String) : ApiResult<Nothing>()
}

inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> {
    // It returns the same result, so a call such as handleFailure can be chained after it.
    if (this is ApiResult.Success) block(data)
    return this
}

/** Shows a failure's message. */
fun ApiResult<*>.handleFailure() {
    if (this is ApiResult.Failure) ToastUtil.showShort(msg)
}

/** Shows a failure's message, or runs [block] on success. */
inline fun ApiResult<*>.handleFailureWithSuccess(block: () -> Unit) {
    if (this is ApiResult.Failure) ToastUtil.showShort(msg) else block()
}
