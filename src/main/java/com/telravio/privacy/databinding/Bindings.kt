/*
 * Each binding finds its layout's views once, in property initializers that run in declaration
 * order during construction. @JvmField turns each property into a public field, so Java callers
 * read it without a getter. Included title bars are bound with DataBindingUtil.bind on the
 * include's root view. This yields an IncludeTitleBarBinding whose own lookups search only inside
 * that view, and BusinessBaseActivity.setTitleBar works on those fields. Bindings with an empty
 * body add no view fields, so code on those layouts reaches its views through root.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telravio.account.R
import com.telravio.privacy.ui.home.adapter.ImageAdapter
import com.telravio.privacy.view.LetterBarView
import com.telravio.privacy.view.ProgressTextView
import com.youth.banner.Banner

// The bindings of the layouts that DataBinderMapperImpl maps, as the data binding tools would
// generate them: each XBinding holds the views of layout x by id, and XBindingImpl is what the
// mapper creates.

open class ActivityAboutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * bind returns the binding already attached to the toolbar view if there is one, and otherwise
     * builds one. !! turns a null result into a NullPointerException while this outer binding is
     * still being constructed.
     */
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * findViewById's type argument is inferred from the field, so a view of another class throws
     * ClassCastException here. A missing id fails Kotlin's null check on this non-null field with
     * a NullPointerException.
     */
    @JvmField val tvAppName: TextView = root.findViewById(R.id.tv_app_name)
    @JvmField val tvVersion: TextView = root.findViewById(R.id.tv_version)
}

/**
 * The mapper creates this Impl subclass; it adds nothing, so every field comes from the open class
 * above.
 */
class ActivityAboutBindingImpl(component: DataBindingComponent?, root: View) : ActivityAboutBinding(component, root)

open class ActivityAccountManagerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * The include must carry the id toolbar, and its root must be a data binding layout; bind
     * throws IllegalArgumentException for a view that is not one.
     */
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * These are plain lookups; the binding sets no text and no listeners, leaving nickname display
     * and the password and logout taps to the code holding it.
     */
    @JvmField val tvNickname: TextView = root.findViewById(R.id.tv_nickname)
    @JvmField val tvSetPassword: TextView = root.findViewById(R.id.tv_set_password)
    @JvmField val tvLogout: TextView = root.findViewById(R.id.tv_logout)
}

class ActivityAccountManagerBindingImpl(component: DataBindingComponent?, root: View) : ActivityAccountManagerBinding(component, root)

open class ActivityAppIconSettingBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * changeButton is declared TextView, so a Button in the layout also passes, Button being a
     * TextView subclass.
     */
    @JvmField val changeButton: TextView = root.findViewById(R.id.change_button)
}

class ActivityAppIconSettingBindingImpl(component: DataBindingComponent?, root: View) : ActivityAppIconSettingBinding(component, root)

open class ActivityApplistBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * This layout names its include title_bar rather than the toolbar id the other screens use, so
     * renaming either id means editing the matching lookup.
     */
    @JvmField val titleBar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.title_bar))!!
    /**
     * recyclerList is only found here; its adapter and layout manager are set by whoever holds the
     * binding.
     */
    @JvmField val recyclerList: RecyclerView = root.findViewById(R.id.recycler_list)
    /**
     * LetterBarView is the app's own view class; the layout must declare it or a subclass, or the
     * cast throws ClassCastException.
     */
    @JvmField val barList: LetterBarView = root.findViewById(R.id.bar_list)
}

class ActivityApplistBindingImpl(component: DataBindingComponent?, root: View) : ActivityApplistBinding(component, root)

open class ActivityBeginnerTutorialBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * Same toolbar-plus-list shape as the phone backup binding, but without an empty-state view.
     */
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}

class ActivityBeginnerTutorialBindingImpl(component: DataBindingComponent?, root: View) : ActivityBeginnerTutorialBinding(component, root)

/**
 * No view fields: code using this layout, and the other bodiless bindings below, reaches its views
 * through root or findViewById.
 */
open class ActivityBindMobileBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivityBindMobileBindingImpl(component: DataBindingComponent?, root: View) : ActivityBindMobileBinding(component, root)

open class ActivityCalculatorBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivityCalculatorBindingImpl(component: DataBindingComponent?, root: View) : ActivityCalculatorBinding(component, root)

open class ActivityCheckMobileBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivityCheckMobileBindingImpl(component: DataBindingComponent?, root: View) : ActivityCheckMobileBinding(component, root)

open class ActivityFeedbackBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * etContent and etContact are the live EditText views, not copies of their text, so reading
     * text at submit time gives the current input.
     */
    @JvmField val etContent: EditText = root.findViewById(R.id.et_content)
    @JvmField val etContact: EditText = root.findViewById(R.id.et_contact)
    /**
     * tvSubmit is found like the rest; any submit listener is attached outside this binding.
     */
    @JvmField val tvSubmit: TextView = root.findViewById(R.id.tv_submit)
}

class ActivityFeedbackBindingImpl(component: DataBindingComponent?, root: View) : ActivityFeedbackBinding(component, root)

open class ActivityLoginBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivityLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginBinding(component, root)

open class ActivityMainBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * Holds one FrameLayout and two TextView entries; the binding adds no listeners, so switching
     * between the entries is left to the code holding it.
     */
    @JvmField val flContainer: FrameLayout = root.findViewById(R.id.fl_container)
    @JvmField val tvHome: TextView = root.findViewById(R.id.tv_home)
    @JvmField val tvMine: TextView = root.findViewById(R.id.tv_mine)
}

class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(component, root)

open class ActivityPermissionGuideNewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivityPermissionGuideNewBindingImpl(component: DataBindingComponent?, root: View) : ActivityPermissionGuideNewBinding(component, root)

open class ActivityPersonBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivityPersonBindingImpl(component: DataBindingComponent?, root: View) : ActivityPersonBinding(component, root)

open class ActivityPhoneBackupBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    /**
     * llNoneData is found alongside the list; the binding never toggles its visibility itself.
     */
    @JvmField val llNoneData: LinearLayout = root.findViewById(R.id.ll_none_data)
}

class ActivityPhoneBackupBindingImpl(component: DataBindingComponent?, root: View) : ActivityPhoneBackupBinding(component, root)

open class ActivityPhonePrivacyBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * The largest binding: thirteen lookups run in declaration order at construction, and any one
     * that fails stops the whole binding from being built.
     */
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    @JvmField val tvPermission: TextView = root.findViewById(R.id.tv_permission)
    @JvmField val tvCount: TextView = root.findViewById(R.id.tv_count)
    @JvmField val tvMemory: TextView = root.findViewById(R.id.tv_memory)
    @JvmField val tvSelectAll: TextView = root.findViewById(R.id.tv_select_all)
    /**
     * ProgressTextView is an app view class; the binding only finds it and sets no progress value.
     */
    @JvmField val pbLoading: ProgressTextView = root.findViewById(R.id.pb_loading)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val llNoneData: LinearLayout = root.findViewById(R.id.ll_none_data)
    /**
     * tvDelete, tvImport, tvStart and tvImportFast are looked up from root, not from llBottom, so
     * they need not sit inside it.
     */
    @JvmField val llBottom: LinearLayout = root.findViewById(R.id.ll_bottom)
    @JvmField val tvDelete: TextView = root.findViewById(R.id.tv_delete)
    @JvmField val tvImport: TextView = root.findViewById(R.id.tv_import)
    @JvmField val tvStart: TextView = root.findViewById(R.id.tv_start)
    @JvmField val tvImportFast: TextView = root.findViewById(R.id.tv_import_fast)
}

class ActivityPhonePrivacyBindingImpl(component: DataBindingComponent?, root: View) : ActivityPhonePrivacyBinding(component, root)

open class ActivityPreviewImageBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivityPreviewImageBindingImpl(component: DataBindingComponent?, root: View) : ActivityPreviewImageBinding(component, root)

open class ActivitySelectAppIconBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * Ids tv_guide_1 and tv_guide_2 become tvGuide1 and tvGuide2: underscores dropped and the next
     * letter capitalised, as the other fields here are named.
     */
    @JvmField val tvGuide1: TextView = root.findViewById(R.id.tv_guide_1)
    @JvmField val tvGuide2: TextView = root.findViewById(R.id.tv_guide_2)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val tvChange: TextView = root.findViewById(R.id.tv_change)
}

class ActivitySelectAppIconBindingImpl(component: DataBindingComponent?, root: View) : ActivitySelectAppIconBinding(component, root)

open class ActivitySetBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivitySetBindingImpl(component: DataBindingComponent?, root: View) : ActivitySetBinding(component, root)

open class ActivitySetPasswordBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * The two password fields and their toggles are paired only by name; the binding links no
     * toggle to its EditText.
     */
    @JvmField val etPassword1: EditText = root.findViewById(R.id.et_password_1)
    @JvmField val ivPasswordToggle1: ImageView = root.findViewById(R.id.iv_password_toggle_1)
    @JvmField val etPassword2: EditText = root.findViewById(R.id.et_password_2)
    @JvmField val ivPasswordToggle2: ImageView = root.findViewById(R.id.iv_password_toggle_2)
    @JvmField val btnConfirm: TextView = root.findViewById(R.id.btn_confirm)
}

class ActivitySetPasswordBindingImpl(component: DataBindingComponent?, root: View) : ActivitySetPasswordBinding(component, root)

open class ActivitySettingsPasswordBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * This screen has both toolbar and topBar; the lookups are independent, so neither view has to
     * be inside the other.
     */
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    @JvmField val guideTitle: TextView = root.findViewById(R.id.guide_title)
    @JvmField val guideSubtitle: TextView = root.findViewById(R.id.guide_subtitle)
    /**
     * The four shape texts are separate fields with no array, so code stepping through them must
     * list them itself.
     */
    @JvmField val shapeText1: TextView = root.findViewById(R.id.shape_text_1)
    @JvmField val shapeText2: TextView = root.findViewById(R.id.shape_text_2)
    @JvmField val shapeText3: TextView = root.findViewById(R.id.shape_text_3)
    @JvmField val shapeText4: TextView = root.findViewById(R.id.shape_text_4)
    @JvmField val rvKeypad: RecyclerView = root.findViewById(R.id.rv_keypad)
    /**
     * topBar is declared as plain View, so any view class passes the lookup, but only View members
     * are reachable without a cast.
     */
    @JvmField val topBar: View = root.findViewById(R.id.top_bar)
}

/**
 * Like every Impl here, it passes its arguments to the parent constructor unchanged, so the
 * parent's lookups run during the mapper's creation call.
 */
class ActivitySettingsPasswordBindingImpl(component: DataBindingComponent?, root: View) : ActivitySettingsPasswordBinding(component, root)

open class ActivitySettingsTipsPasswordBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    @JvmField val btSettingsPassword: TextView = root.findViewById(R.id.bt_settings_password)
    /**
     * btRemovePassword and btChangePassword are found from root like every other field, not from
     * inside llSettingsPwdStatus.
     */
    @JvmField val llSettingsPwdStatus: LinearLayout = root.findViewById(R.id.ll_settings_pwd_status)
    @JvmField val btRemovePassword: TextView = root.findViewById(R.id.bt_remove_password)
    @JvmField val btChangePassword: TextView = root.findViewById(R.id.bt_change_password)
    @JvmField val topBar: View = root.findViewById(R.id.top_bar)
}

class ActivitySettingsTipsPasswordBindingImpl(component: DataBindingComponent?, root: View) : ActivitySettingsTipsPasswordBinding(component, root)

open class ActivitySmsLoginBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * etPhone and etCode are the live inputs; taps on tvGetCode and tvLogin are handled outside
     * this binding.
     */
    @JvmField val etPhone: EditText = root.findViewById(R.id.et_phone)
    @JvmField val etCode: EditText = root.findViewById(R.id.et_code)
    @JvmField val tvGetCode: TextView = root.findViewById(R.id.tv_get_code)
    @JvmField val tvLogin: TextView = root.findViewById(R.id.tv_login)
}

class ActivitySmsLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivitySmsLoginBinding(component, root)

open class ActivitySplashBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ActivitySplashBindingImpl(component: DataBindingComponent?, root: View) : ActivitySplashBinding(component, root)

open class ActivityVipBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * tvVipState and tvPay are found once; the binding does not read ProjectConfig, so showing
     * membership state is up to the code holding it.
     */
    @JvmField val tvVipState: TextView = root.findViewById(R.id.tv_vip_state)
    @JvmField val tvPay: TextView = root.findViewById(R.id.tv_pay)
}

class ActivityVipBindingImpl(component: DataBindingComponent?, root: View) : ActivityVipBinding(component, root)

open class ActivityWebviewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbar))!!
    /**
     * webView is the layout's WebView as found; the binding applies no settings and loads no page.
     */
    @JvmField val webView: WebView = root.findViewById(R.id.web_view)
}

class ActivityWebviewBindingImpl(component: DataBindingComponent?, root: View) : ActivityWebviewBinding(component, root)

/**
 * Dialog layouts are mapped the same way; these dialog bindings declare no fields, so dialog code
 * finds its views through root.
 */
open class DialogAgreementStrictModeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogAgreementStrictModeBindingImpl(component: DataBindingComponent?, root: View) : DialogAgreementStrictModeBinding(component, root)

open class DialogAvatarBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogAvatarBindingImpl(component: DataBindingComponent?, root: View) : DialogAvatarBinding(component, root)

open class DialogChangeIconBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogChangeIconBindingImpl(component: DataBindingComponent?, root: View) : DialogChangeIconBinding(component, root)

open class DialogChangeIconSuccessBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogChangeIconSuccessBindingImpl(component: DataBindingComponent?, root: View) : DialogChangeIconSuccessBinding(component, root)

open class DialogCommonListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogCommonListBindingImpl(component: DataBindingComponent?, root: View) : DialogCommonListBinding(component, root)

open class DialogCommonUpdateInfoBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogCommonUpdateInfoBindingImpl(component: DataBindingComponent?, root: View) : DialogCommonUpdateInfoBinding(component, root)

open class DialogDiscountExpiresBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogDiscountExpiresBindingImpl(component: DataBindingComponent?, root: View) : DialogDiscountExpiresBinding(component, root)

open class DialogGuideBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogGuideBindingImpl(component: DataBindingComponent?, root: View) : DialogGuideBinding(component, root)

open class DialogHomeAddAppBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogHomeAddAppBindingImpl(component: DataBindingComponent?, root: View) : DialogHomeAddAppBinding(component, root)

open class DialogHomeBottomBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogHomeBottomBindingImpl(component: DataBindingComponent?, root: View) : DialogHomeBottomBinding(component, root)

open class DialogNicknameBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogNicknameBindingImpl(component: DataBindingComponent?, root: View) : DialogNicknameBinding(component, root)

open class DialogOpenVipBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogOpenVipBindingImpl(component: DataBindingComponent?, root: View) : DialogOpenVipBinding(component, root)

open class DialogPermissionCallShowBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogPermissionCallShowBindingImpl(component: DataBindingComponent?, root: View) : DialogPermissionCallShowBinding(component, root)

open class DialogPermissionTipsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogPermissionTipsBindingImpl(component: DataBindingComponent?, root: View) : DialogPermissionTipsBinding(component, root)

open class DialogPermissionTopTipsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogPermissionTopTipsBindingImpl(component: DataBindingComponent?, root: View) : DialogPermissionTopTipsBinding(component, root)

open class DialogRemoveAppBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogRemoveAppBindingImpl(component: DataBindingComponent?, root: View) : DialogRemoveAppBinding(component, root)

open class DialogServiceBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogServiceBindingImpl(component: DataBindingComponent?, root: View) : DialogServiceBinding(component, root)

open class DialogSexBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogSexBindingImpl(component: DataBindingComponent?, root: View) : DialogSexBinding(component, root)

open class DialogToSetOpenBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogToSetOpenBindingImpl(component: DataBindingComponent?, root: View) : DialogToSetOpenBinding(component, root)

open class DialogUnlockBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogUnlockBindingImpl(component: DataBindingComponent?, root: View) : DialogUnlockBinding(component, root)

open class DialogUpdateAppNameBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogUpdateAppNameBindingImpl(component: DataBindingComponent?, root: View) : DialogUpdateAppNameBinding(component, root)

open class DialogVipBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogVipBindingImpl(component: DataBindingComponent?, root: View) : DialogVipBinding(component, root)

open class DialogYinsiConfirmBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogYinsiConfirmBindingImpl(component: DataBindingComponent?, root: View) : DialogYinsiConfirmBinding(component, root)

open class DialogYinsiNewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class DialogYinsiNewBindingImpl(component: DataBindingComponent?, root: View) : DialogYinsiNewBinding(component, root)

open class FlowItemLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class FlowItemLayoutBindingImpl(component: DataBindingComponent?, root: View) : FlowItemLayoutBinding(component, root)

open class FragmentDemoBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class FragmentDemoBindingImpl(component: DataBindingComponent?, root: View) : FragmentDemoBinding(component, root)

open class FragmentHomeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val view: View = root.findViewById(R.id.view)
    // String and ImageAdapter are erased at runtime, so the cast here checks only that the view is
    // a Banner.
    @JvmField val banner: Banner<String, ImageAdapter> = root.findViewById(R.id.banner)
    // llFirst, clPasswordSet and clAppIconSet are declared TextView, so the views with those ids
    // must be TextViews or subclasses.
    @JvmField val llFirst: TextView = root.findViewById(R.id.ll_first)
    @JvmField val clPasswordSet: TextView = root.findViewById(R.id.cl_password_set)
    @JvmField val clAppIconSet: TextView = root.findViewById(R.id.cl_app_icon_set)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    // flAd is a FrameLayout and so a ViewGroup, which lets it be passed to adStartFeed; that
    // method fills it only for users who are not members and have kept the feed.
    @JvmField val flAd: FrameLayout = root.findViewById(R.id.fl_ad)
}

class FragmentHomeBindingImpl(component: DataBindingComponent?, root: View) : FragmentHomeBinding(component, root)

open class FragmentMineBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * This vStatusBar is searched for from the fragment root; IncludeTitleBarBinding has a field
     * for the same id, found inside its own root instead.
     */
    @JvmField val vStatusBar: View = root.findViewById(R.id.v_status_bar)
    @JvmField val ivAvatar: ImageView = root.findViewById(R.id.iv_avatar)
    @JvmField val tvNickname: TextView = root.findViewById(R.id.tv_nickname)
    @JvmField val ivAccount: ImageView = root.findViewById(R.id.iv_account)
    @JvmField val layoutVip: LinearLayout = root.findViewById(R.id.layout_vip)
    @JvmField val ivVipLogo: ImageView = root.findViewById(R.id.iv_vip_logo)
    @JvmField val tvVipTitle: TextView = root.findViewById(R.id.tv_vip_title)
    @JvmField val tvVipDesc: TextView = root.findViewById(R.id.tv_vip_desc)
    @JvmField val tvOpenVip: TextView = root.findViewById(R.id.tv_open_vip)
    @JvmField val tvServiceAgreement: TextView = root.findViewById(R.id.tv_service_agreement)
    @JvmField val tvPrivacyPolicy: TextView = root.findViewById(R.id.tv_privacy_policy)
    @JvmField val tvFeedback: TextView = root.findViewById(R.id.tv_feedback)
    @JvmField val tvAbout: TextView = root.findViewById(R.id.tv_about)
    @JvmField val tvContact: TextView = root.findViewById(R.id.tv_contact)
    @JvmField val tvTutorial: TextView = root.findViewById(R.id.tv_tutorial)
    /**
     * Uses the same fl_ad id as the home layout; each binding finds its own view because each
     * searches only its own root.
     */
    @JvmField val flAd: FrameLayout = root.findViewById(R.id.fl_ad)
}

class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentMineBinding(component, root)

open class FragmentPreviewImageBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class FragmentPreviewImageBindingImpl(component: DataBindingComponent?, root: View) : FragmentPreviewImageBinding(component, root)

/**
 * The three step fragments' bindings declare no fields; their views come through root.
 */
open class FragmentStepOneBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class FragmentStepOneBindingImpl(component: DataBindingComponent?, root: View) : FragmentStepOneBinding(component, root)

open class FragmentStepThreeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class FragmentStepThreeBindingImpl(component: DataBindingComponent?, root: View) : FragmentStepThreeBinding(component, root)

open class FragmentStepTwoBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class FragmentStepTwoBindingImpl(component: DataBindingComponent?, root: View) : FragmentStepTwoBinding(component, root)

open class IncludeSplashLayoutLoadingBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class IncludeSplashLayoutLoadingBindingImpl(component: DataBindingComponent?, root: View) : IncludeSplashLayoutLoadingBinding(component, root)

open class IncludeTitleBarBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * Built by DataBindingUtil.bind on an include's root, so these lookups search only inside the
     * title bar and miss a matching id elsewhere on the screen.
     */
    @JvmField val vStatusBar: View = root.findViewById(R.id.v_status_bar)
    @JvmField val ivBack: ImageView = root.findViewById(R.id.iv_back)
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
    /**
     * tvRight is found even though setTitleBar sets only tvTitle and ivBack; screens that use it
     * set it themselves.
     */
    @JvmField val tvRight: TextView = root.findViewById(R.id.tv_right)
}

/**
 * Binding an included title bar yields this Impl through the same mapper that serves full screens.
 */
class IncludeTitleBarBindingImpl(component: DataBindingComponent?, root: View) : IncludeTitleBarBinding(component, root)

open class ItemAgreementBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ItemAgreementBindingImpl(component: DataBindingComponent?, root: View) : ItemAgreementBinding(component, root)

open class ItemAppListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * Each row binding belongs to one inflated row view, so reusing that view for other data
     * reuses these same fields.
     */
    @JvmField val ivIcon: ImageView = root.findViewById(R.id.iv_icon)
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
}

class ItemAppListBindingImpl(component: DataBindingComponent?, root: View) : ItemAppListBinding(component, root)

open class ItemAppTitleBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * ItemAppTitleBinding holds only tvLetter, a separate row type from ItemAppListBinding's icon
     * and name.
     */
    @JvmField val tvLetter: TextView = root.findViewById(R.id.tv_letter)
}

class ItemAppTitleBindingImpl(component: DataBindingComponent?, root: View) : ItemAppTitleBinding(component, root)

open class ItemChangeIconBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val ivIcon: ImageView = root.findViewById(R.id.iv_icon)
    /**
     * ivSelected is found like ivIcon; showing or hiding it for the chosen entry is done by the
     * code holding the binding.
     */
    @JvmField val ivSelected: ImageView = root.findViewById(R.id.iv_selected)
}

class ItemChangeIconBindingImpl(component: DataBindingComponent?, root: View) : ItemChangeIconBinding(component, root)

open class ItemHomeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val ivIcon: ImageView = root.findViewById(R.id.iv_icon)
    @JvmField val tvName: TextView = root.findViewById(R.id.tv_name)
}

class ItemHomeBindingImpl(component: DataBindingComponent?, root: View) : ItemHomeBinding(component, root)

open class ItemPhoneBackupBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    @JvmField val ivPhoto: ImageView = root.findViewById(R.id.iv_photo)
    /**
     * ivSelect is separate from ivPhoto, and the binding keeps no selected state.
     */
    @JvmField val ivSelect: ImageView = root.findViewById(R.id.iv_select)
}

class ItemPhoneBackupBindingImpl(component: DataBindingComponent?, root: View) : ItemPhoneBackupBinding(component, root)

open class ItemPhoneBackupTitleBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * tvDate is the only field; the binding formats no date.
     */
    @JvmField val tvDate: TextView = root.findViewById(R.id.tv_date)
}

class ItemPhoneBackupTitleBindingImpl(component: DataBindingComponent?, root: View) : ItemPhoneBackupTitleBinding(component, root)

open class ItemSettingsPwdBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root) {
    /**
     * tvKey is the only view; whatever text it shows is set by the code holding the binding.
     */
    @JvmField val tvKey: TextView = root.findViewById(R.id.tv_key)
}

class ItemSettingsPwdBindingImpl(component: DataBindingComponent?, root: View) : ItemSettingsPwdBinding(component, root)

/**
 * ItemVipBinding declares no fields, so a row of this type is reached only through root.
 */
open class ItemVipBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class ItemVipBindingImpl(component: DataBindingComponent?, root: View) : ItemVipBinding(component, root)

/**
 * LayoutLoadingDialogBinding also has no fields, and its Impl, like every other here, adds
 * nothing.
 */
open class LayoutLoadingDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)

class LayoutLoadingDialogBindingImpl(component: DataBindingComponent?, root: View) : LayoutLoadingDialogBinding(component, root)
