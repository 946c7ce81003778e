/*
 * Every call reads its inputs from the map by key, passes them to MemberServer and gets back a
 * JSONObject. answer then turns that object into an ApiResult. Calls made for a signed-in account
 * pass the stored token from UserManager.
 */
package unnamed

import com.telravio.privacy.App
import com.telravio.privacy.repository.bean.CenterInfoBean
import com.telravio.privacy.repository.bean.LoginInfoBean
import memberserver.MemberServer
import org.json.JSONObject

/**
 * The member/login server's calls, answered as ApiResult.
 */
class AppRepository {
    /**
     * A new MemberServer, bound to the application instance, is built on every access.
     */
    private val server get() = MemberServer(App.instance)

    /**
     * A missing "AccessToken" is passed on as null. The other calls cast their keys to non-null
     * String, so those keys must be present.
     */
    fun oneClickLogin(map: HashMap<String, Any>) = answer(server.oneClickLogin(map["AccessToken"] as String?), ::loginInfo)

    fun sendSmsCode(map: HashMap<String, Any>) = answer(server.sendSmsCode(map["phone"] as String)) {}

    fun smsLogin(map: HashMap<String, Any>) = answer(server.smsLogin(map["phone"] as String, map["code"] as String), ::loginInfo)

    /** Sets the signed-in account's password on the server. */
    fun setPassword(map: HashMap<String, Any>) = answer(server.setPassword(UserManager.token(), map["password"] as String)) {}

    fun feedback(map: HashMap<String, Any>) =
        answer(server.feedback(UserManager.token(), map["content"] as String, map["contact"] as String)) {}

    /** Pays for membership through the billing service. */
    fun pay(map: HashMap<String, Any>) = answer(server.pay(UserManager.token())) {}

    /**
     * optString and optBoolean give "" and false for fields that the data object lacks.
     */
    fun getCenterInfo(map: HashMap<String, Any>) = answer(server.getCenterInfo(UserManager.token())) {
        CenterInfoBean(
            it.optString("nickname"), it.optString("headImgUrl"), it.optBoolean("isVip"),
            it.optBoolean("isForeverVip"), it.optString("vipStartTime"), it.optString("vipExpireTime")
        )
    }

    private fun loginInfo(data: JSONObject) = LoginInfoBean(data.getString("token"), data.getString("nickname"))

    /**
     * {"code":200,"data":{"token":"t","nickname":"n"}} read with loginInfo gives
     * Success(LoginInfoBean("t","n")). {"code":500,"msg":"busy"} gives Failure("busy"), and an
     * absent msg gives an empty message.
     */
    private fun <T> answer(response: JSONObject, read: (JSONObject) -> T): ApiResult<T> =
        if (response.optInt("code") == 200) ApiResult.Success(read(response.getJSONObject("data")))
        else ApiResult.Failure(response.optString("msg"))
}
