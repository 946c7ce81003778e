// Stand-in for the app's member/login server, which can't be had: it keeps the accounts on the
// device (SharedPreferences "member_server") and answers in the server's JSON shape
// {code, msg, data}. Membership answers unpaid unless setMembership is called, which only tests do.
package memberserver;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberServer {
    private final SharedPreferences accounts;

    public MemberServer(Context context) {
        accounts = context.getSharedPreferences("member_server", Context.MODE_PRIVATE);
    }

    /** Signs in the holder of a one-click token; the account follows from the token. */
    public JSONObject oneClickLogin(String accessToken) throws JSONException {
        if (accessToken == null || accessToken.isEmpty()) {
            return failure(400, "登录失败");
        }
        String id = Integer.toHexString(accessToken.hashCode());
        String nickname = "用户" + id;
        accounts.edit().putString("session_" + id, nickname).apply();
        return success(new JSONObject().put("token", id).put("nickname", nickname));
    }

    /** The signed-in user's profile and membership. */
    public JSONObject getCenterInfo(String token) throws JSONException {
        String nickname = token == null ? null : accounts.getString("session_" + token, null);
        if (nickname == null) {
            return failure(401, "请先登录");
        }
        return success(new JSONObject().put("nickname", nickname).put("headImgUrl", "")
                .put("isVip", accounts.getBoolean("vip", false))
                .put("isForeverVip", accounts.getBoolean("foreverVip", false))
                .put("vipStartTime", accounts.getString("vipStartTime", ""))
                .put("vipExpireTime", accounts.getString("vipExpireTime", "")));
    }

    /** Sets the membership it answers; for tests only. */
    public void setMembership(boolean vip, boolean foreverVip, String vipStartTime, String vipExpireTime) {
        accounts.edit().putBoolean("vip", vip).putBoolean("foreverVip", foreverVip)
                .putString("vipStartTime", vipStartTime).putString("vipExpireTime", vipExpireTime).apply();
    }

    private static JSONObject success(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 200).put("data", data);
    }

    private static JSONObject failure(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }
}
