// Stand-in for the app's member/login server, which can't be had: it keeps the accounts on the
// device (SharedPreferences "member_server") and answers in the server's JSON shape
// {code, msg, data}. It also stands in for the billing service: no payment can be made here, so
// membership answers unpaid unless setMembership or setPaymentAnswer is called, which only tests do.
package memberserver;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberServer {
    private final Context context;
    private final SharedPreferences accounts;

    public MemberServer(Context context) {
        this.context = context;
        accounts = context.getSharedPreferences("member_server", Context.MODE_PRIVATE);
    }

    /** Signs in the holder of a one-click token; the account follows from the token. */
    public JSONObject oneClickLogin(String accessToken) throws JSONException {
        if (accessToken == null || accessToken.isEmpty()) {
            return failure(400, "登录失败");
        }
        String id = Integer.toHexString(accessToken.hashCode());
        return signIn(id, "用户" + id);
    }

    /** Sends a new code to the phone. No SMS can leave this device, so the code shows as a toast. */
    public JSONObject sendSmsCode(String phone) throws JSONException {
        String code = String.format(Locale.ROOT, "%06d", new SecureRandom().nextInt(1000000));
        accounts.edit().putString("code_" + phone, code).apply();
        Toast.makeText(context, "验证码：" + code, Toast.LENGTH_LONG).show();
        return success(new JSONObject());
    }

    /** Signs in the phone's account, the same one at each login, with the code last sent to it. */
    public JSONObject smsLogin(String phone, String code) throws JSONException {
        if (!code.equals(accounts.getString("code_" + phone, null))) {
            return failure(400, "验证码错误");
        }
        accounts.edit().remove("code_" + phone).apply();
        return signIn(Integer.toHexString(("phone:" + phone).hashCode()), "用户" + phone.substring(Math.max(0, phone.length() - 4)));
    }

    /** Keeps the signed-in account's password. */
    public JSONObject setPassword(String token, String password) throws JSONException {
        if (nickname(token) == null) {
            return failure(401, "请先登录");
        }
        accounts.edit().putString("password_" + token, password).apply();
        return success(new JSONObject());
    }

    /** Keeps a user's feedback and contact, with the sender's token when signed in. */
    public JSONObject feedback(String token, String content, String contact) throws JSONException {
        JSONArray all = new JSONArray(accounts.getString("feedback", "[]"));
        all.put(new JSONObject().put("token", token == null ? "" : token).put("content", content).put("contact", contact));
        accounts.edit().putString("feedback", all.toString()).apply();
        return success(new JSONObject());
    }

    /** Buys a year of membership: unpaid unless setPaymentAnswer(true), which only tests call. */
    public JSONObject pay(String token) throws JSONException {
        if (nickname(token) == null) {
            return failure(401, "请先登录");
        }
        if (!accounts.getBoolean("payment_answer", false)) {
            return failure(402, "支付未完成");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar expire = Calendar.getInstance();
        String start = day.format(expire.getTime());
        expire.add(Calendar.YEAR, 1);
        setMembership(true, false, start, day.format(expire.getTime()));
        return success(new JSONObject());
    }

    /** The signed-in user's profile and membership. */
    public JSONObject getCenterInfo(String token) throws JSONException {
        String nickname = nickname(token);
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

    /** Sets whether a payment goes through; for tests only. */
    public void setPaymentAnswer(boolean paid) {
        accounts.edit().putBoolean("payment_answer", paid).apply();
    }

    private String nickname(String token) {
        return token == null ? null : accounts.getString("session_" + token, null);
    }

    private JSONObject signIn(String id, String nickname) throws JSONException {
        accounts.edit().putString("session_" + id, nickname).apply();
        return success(new JSONObject().put("token", id).put("nickname", nickname));
    }

    private static JSONObject success(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 200).put("data", data);
    }

    private static JSONObject failure(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }
}
