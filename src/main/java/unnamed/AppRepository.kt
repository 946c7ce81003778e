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
    private val server get() = MemberServer(App.instance)

    fun oneClickLogin(map: HashMap<String, Any>) = answer(server.oneClickLogin(map["AccessToken"] as String?)) {
        LoginInfoBean(it.getString("token"), it.getString("nickname"))
    }

    fun getCenterInfo(map: HashMap<String, Any>) = answer(server.getCenterInfo(UserManager.token())) {
        CenterInfoBean(
            it.optString("nickname"), it.optString("headImgUrl"), it.optBoolean("isVip"),
            it.optBoolean("isForeverVip"), it.optString("vipStartTime"), it.optString("vipExpireTime")
        )
    }

    private fun <T> answer(response: JSONObject, read: (JSONObject) -> T): ApiResult<T> =
        if (response.optInt("code") == 200) ApiResult.Success(read(response.getJSONObject("data")))
        else ApiResult.Failure(response.optString("msg"))
}
