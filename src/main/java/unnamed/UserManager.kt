/*
 * Everything lives in one private SharedPreferences file named "user". Setters write with apply,
 * and every getter reads the current value. Free-use flags use keys built from the enum name, for
 * example "feature_PHOTO" or "placement_ADD_APP". Being logged in means only that a non-empty
 * token is stored.
 */
package unnamed

import android.content.Context
import com.telravio.privacy.App
import com.telravio.privacy.repository.bean.LoginInfoBean
import com.telravio.privacy.repository.bean.MemberInfo

/**
 * The user's settings on this device: password, launcher icon, login, membership, and which
 * features and ad placements have had their free use.
 */
object UserManager {
    /**
     * The getter asks for the file on every access; the platform caches the instance, so this
     * stays cheap.
     */
    private val sp get() = App.instance.getSharedPreferences("user", Context.MODE_PRIVATE)

    /**
     * This returns "" until a password is set.
     */
    fun getPassword(): String = sp.getString("password", "")!!

    fun setPassword(password: String) = sp.edit().putString("password", password).apply()

    /** The enabled launcher alias, "sha1" to "sha7". */
    fun getCurrentIconAlias(): String = sp.getString("icon_alias", "sha1")!!

    fun setCurrentIconAlias(alias: String) = sp.edit().putString("icon_alias", alias).apply()

    /** Whether the new-user guide has opened once. */
    fun isGuideShown() = sp.getBoolean("guide_shown", false)

    fun setGuideShown() = sp.edit().putBoolean("guide_shown", true).apply()

    /** Records that the feature was unlocked, which uses up its free use. */
    fun unlockFeature(type: FeatureType) = sp.edit().putBoolean("feature_${type.name}", true).apply()

    /**
     * This and markUnlocked make the same write as unlockFeature.
     */
    fun setFeatureType(type: FeatureType) = unlockFeature(type)

    fun markUnlocked(type: FeatureType) = unlockFeature(type)

    fun isFeatureUsed(type: FeatureType) = sp.getBoolean("feature_${type.name}", false)

    /** Records that the placement was passed, which uses up its free use. */
    fun recordPlacement(placement: AdPlacement) = sp.edit().putBoolean("placement_${placement.name}", true).apply()

    fun isPlacementUsed(placement: AdPlacement) = sp.getBoolean("placement_${placement.name}", false)

    fun saveLoginInfo(info: LoginInfoBean) =
        sp.edit().putString("token", info.token).putString("nickname", info.nickname).apply()

    /** Forgets the login: token, nickname, avatar and member info. */
    fun logout() = sp.edit().remove("token").remove("nickname").remove("avatar")
        .remove("vip").remove("forever_vip").remove("vip_start").remove("vip_expire").apply()

    /**
     * logout removes the token, so afterwards isLogin is false, nickname gives the placeholder and
     * memberInfo is null. The password, icon alias, guide flag and free-use flags are kept.
     */
    fun token(): String? = sp.getString("token", null)

    /**
     * A null token and an empty token both count as signed out.
     */
    fun isLogin() = !token().isNullOrEmpty()

    /**
     * A signed-out user sees the fixed placeholder instead of any stored nickname.
     */
    fun nickname(): String = if (isLogin()) sp.getString("nickname", "")!! else "点击登录"

    fun saveNickname(nickname: String) = sp.edit().putString("nickname", nickname).apply()

    fun avatar(): String = sp.getString("avatar", "")!!

    fun saveHeadImgUrl(url: String) = sp.edit().putString("avatar", url).apply()

    /**
     * Writing "vip" here is what makes memberInfo non-null.
     */
    fun saveMemberInfo(info: MemberInfo) = sp.edit().putBoolean("vip", info.isVip).putBoolean("forever_vip", info.isForeverVip)
        .putString("vip_start", info.vipStartTime).putString("vip_expire", info.vipExpireTime).apply()

    /** The membership last read from the server, or null before the first read. */
    fun memberInfo(): MemberInfo? = if (!sp.contains("vip")) null else MemberInfo(
        sp.getBoolean("vip", false), sp.getBoolean("forever_vip", false),
        sp.getString("vip_start", ""), sp.getString("vip_expire", "")
    )

    /**
     * Both read the stored membership and are false while it is null.
     */
    fun isLifetimeVip() = memberInfo()?.isForeverVip == true

    fun isTimedVip() = memberInfo()?.isVip == true
}
