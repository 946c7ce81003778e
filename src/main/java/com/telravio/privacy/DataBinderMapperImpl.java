/*
 * Resolves Android DataBinding requests for this module's layouts: from a layout resource id and
 * an inflated root view it builds the matching binding class, and from a root tag string it
 * returns the layout id. A static SparseIntArray first turns each R.layout id into a small local
 * code from 1 to 69. getDataBinder switches on that code, checks the root view's tag and
 * constructs the binding. InnerLayoutIdLookup holds the reverse map from tag string to layout id,
 * and InnerBrLookup names binding variable ids. Each table is filled once in a static initializer
 * and only read afterwards, and collectDependencies hands back mappers for three other modules.
 */
package com.telravio.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telravio.account.R;
import com.telravio.privacy.databinding.ActivityAboutBindingImpl;
import com.telravio.privacy.databinding.ActivityAccountManagerBindingImpl;
import com.telravio.privacy.databinding.ActivityAppIconSettingBindingImpl;
import com.telravio.privacy.databinding.ActivityApplistBindingImpl;
import com.telravio.privacy.databinding.ActivityBeginnerTutorialBindingImpl;
import com.telravio.privacy.databinding.ActivityBindMobileBindingImpl;
import com.telravio.privacy.databinding.ActivityCalculatorBindingImpl;
import com.telravio.privacy.databinding.ActivityCheckMobileBindingImpl;
import com.telravio.privacy.databinding.ActivityFeedbackBindingImpl;
import com.telravio.privacy.databinding.ActivityLoginBindingImpl;
import com.telravio.privacy.databinding.ActivityMainBindingImpl;
import com.telravio.privacy.databinding.ActivityPermissionGuideNewBindingImpl;
import com.telravio.privacy.databinding.ActivityPersonBindingImpl;
import com.telravio.privacy.databinding.ActivityPhoneBackupBindingImpl;
import com.telravio.privacy.databinding.ActivityPhonePrivacyBindingImpl;
import com.telravio.privacy.databinding.ActivityPreviewImageBindingImpl;
import com.telravio.privacy.databinding.ActivitySelectAppIconBindingImpl;
import com.telravio.privacy.databinding.ActivitySetBindingImpl;
import com.telravio.privacy.databinding.ActivitySetPasswordBindingImpl;
import com.telravio.privacy.databinding.ActivitySettingsPasswordBindingImpl;
import com.telravio.privacy.databinding.ActivitySettingsTipsPasswordBindingImpl;
import com.telravio.privacy.databinding.ActivitySmsLoginBindingImpl;
import com.telravio.privacy.databinding.ActivitySplashBindingImpl;
import com.telravio.privacy.databinding.ActivityVipBindingImpl;
import com.telravio.privacy.databinding.ActivityWebviewBindingImpl;
import com.telravio.privacy.databinding.DialogAgreementStrictModeBindingImpl;
import com.telravio.privacy.databinding.DialogAvatarBindingImpl;
import com.telravio.privacy.databinding.DialogChangeIconBindingImpl;
import com.telravio.privacy.databinding.DialogChangeIconSuccessBindingImpl;
import com.telravio.privacy.databinding.DialogCommonListBindingImpl;
import com.telravio.privacy.databinding.DialogCommonUpdateInfoBindingImpl;
import com.telravio.privacy.databinding.DialogDiscountExpiresBindingImpl;
import com.telravio.privacy.databinding.DialogGuideBindingImpl;
import com.telravio.privacy.databinding.DialogHomeAddAppBindingImpl;
import com.telravio.privacy.databinding.DialogHomeBottomBindingImpl;
import com.telravio.privacy.databinding.DialogNicknameBindingImpl;
import com.telravio.privacy.databinding.DialogOpenVipBindingImpl;
import com.telravio.privacy.databinding.DialogPermissionCallShowBindingImpl;
import com.telravio.privacy.databinding.DialogPermissionTipsBindingImpl;
import com.telravio.privacy.databinding.DialogPermissionTopTipsBindingImpl;
import com.telravio.privacy.databinding.DialogRemoveAppBindingImpl;
import com.telravio.privacy.databinding.DialogServiceBindingImpl;
import com.telravio.privacy.databinding.DialogSexBindingImpl;
import com.telravio.privacy.databinding.DialogToSetOpenBindingImpl;
import com.telravio.privacy.databinding.DialogUnlockBindingImpl;
import com.telravio.privacy.databinding.DialogUpdateAppNameBindingImpl;
import com.telravio.privacy.databinding.DialogVipBindingImpl;
import com.telravio.privacy.databinding.DialogYinsiConfirmBindingImpl;
import com.telravio.privacy.databinding.DialogYinsiNewBindingImpl;
import com.telravio.privacy.databinding.FlowItemLayoutBindingImpl;
import com.telravio.privacy.databinding.FragmentDemoBindingImpl;
import com.telravio.privacy.databinding.FragmentHomeBindingImpl;
import com.telravio.privacy.databinding.FragmentMineBindingImpl;
import com.telravio.privacy.databinding.FragmentPreviewImageBindingImpl;
import com.telravio.privacy.databinding.FragmentStepOneBindingImpl;
import com.telravio.privacy.databinding.FragmentStepThreeBindingImpl;
import com.telravio.privacy.databinding.FragmentStepTwoBindingImpl;
import com.telravio.privacy.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.telravio.privacy.databinding.IncludeTitleBarBindingImpl;
import com.telravio.privacy.databinding.ItemAgreementBindingImpl;
import com.telravio.privacy.databinding.ItemAppListBindingImpl;
import com.telravio.privacy.databinding.ItemAppTitleBindingImpl;
import com.telravio.privacy.databinding.ItemChangeIconBindingImpl;
import com.telravio.privacy.databinding.ItemHomeBindingImpl;
import com.telravio.privacy.databinding.ItemPhoneBackupBindingImpl;
import com.telravio.privacy.databinding.ItemPhoneBackupTitleBindingImpl;
import com.telravio.privacy.databinding.ItemSettingsPwdBindingImpl;
import com.telravio.privacy.databinding.ItemVipBindingImpl;
import com.telravio.privacy.databinding.LayoutLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout means changing three places in step: a LAYOUT_ constant with its put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. If one is left out, that layout resolves in one direction but gives null or
 * 0 in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as meaning the layout is not one of this module's. The codes
   * only need to be distinct and positive, and their order means nothing beyond picking a switch
   * case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYAPPICONSETTING = 3;

  private static final int LAYOUT_ACTIVITYAPPLIST = 4;

  private static final int LAYOUT_ACTIVITYBEGINNERTUTORIAL = 5;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 6;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 7;

  private static final int LAYOUT_ACTIVITYCHECKMOBILE = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  /**
   * Unlike its neighbours, this code is registered in the static block against a layout id taken
   * from a different package's R class rather than this module's R.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDENEW = 12;

  private static final int LAYOUT_ACTIVITYPERSON = 13;

  private static final int LAYOUT_ACTIVITYPHONEBACKUP = 14;

  private static final int LAYOUT_ACTIVITYPHONEPRIVACY = 15;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 16;

  private static final int LAYOUT_ACTIVITYSELECTAPPICON = 17;

  private static final int LAYOUT_ACTIVITYSET = 18;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYSETTINGSPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYSETTINGSTIPSPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYVIP = 24;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

  /**
   * Codes 26 to 49 cover the dialog layouts. Each still needs its own case in getDataBinder,
   * because every case checks a tag string of its own.
   */
  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 26;

  private static final int LAYOUT_DIALOGAVATAR = 27;

  private static final int LAYOUT_DIALOGCHANGEICON = 28;

  private static final int LAYOUT_DIALOGCHANGEICONSUCCESS = 29;

  private static final int LAYOUT_DIALOGCOMMONLIST = 30;

  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 31;

  private static final int LAYOUT_DIALOGDISCOUNTEXPIRES = 32;

  private static final int LAYOUT_DIALOGGUIDE = 33;

  private static final int LAYOUT_DIALOGHOMEADDAPP = 34;

  private static final int LAYOUT_DIALOGHOMEBOTTOM = 35;

  private static final int LAYOUT_DIALOGNICKNAME = 36;

  private static final int LAYOUT_DIALOGOPENVIP = 37;

  private static final int LAYOUT_DIALOGPERMISSIONCALLSHOW = 38;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 39;

  private static final int LAYOUT_DIALOGPERMISSIONTOPTIPS = 40;

  private static final int LAYOUT_DIALOGREMOVEAPP = 41;

  private static final int LAYOUT_DIALOGSERVICE = 42;

  private static final int LAYOUT_DIALOGSEX = 43;

  private static final int LAYOUT_DIALOGTOSETOPEN = 44;

  private static final int LAYOUT_DIALOGUNLOCK = 45;

  private static final int LAYOUT_DIALOGUPDATEAPPNAME = 46;

  private static final int LAYOUT_DIALOGVIP = 47;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 48;

  private static final int LAYOUT_DIALOGYINSINEW = 49;

  private static final int LAYOUT_FLOWITEMLAYOUT = 50;

  /**
   * Codes 51 to 57 are fragment layouts, 58 and 59 are the include_* layouts, and 60 to 68 are the
   * item_* layouts, matching the cases of the same names in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTDEMO = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTMINE = 53;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE = 54;

  private static final int LAYOUT_FRAGMENTSTEPONE = 55;

  private static final int LAYOUT_FRAGMENTSTEPTHREE = 56;

  private static final int LAYOUT_FRAGMENTSTEPTWO = 57;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 58;

  private static final int LAYOUT_INCLUDETITLEBAR = 59;

  private static final int LAYOUT_ITEMAGREEMENT = 60;

  private static final int LAYOUT_ITEMAPPLIST = 61;

  private static final int LAYOUT_ITEMAPPTITLE = 62;

  private static final int LAYOUT_ITEMCHANGEICON = 63;

  private static final int LAYOUT_ITEMHOME = 64;

  private static final int LAYOUT_ITEMPHONEBACKUP = 65;

  private static final int LAYOUT_ITEMPHONEBACKUPTITLE = 66;

  private static final int LAYOUT_ITEMSETTINGSPWD = 67;

  private static final int LAYOUT_ITEMVIP = 68;

  /**
   * The highest code, 69, equals the number of registered layouts and the capacity passed to both
   * lookup tables, so a new layout would take 70.
   */
  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 69;

  /**
   * Keyed by R.layout resource id and valued by the local code above. SparseIntArray stores int
   * keys and values without boxing, and 69 is only an initial capacity, so the array grows if more
   * entries are put. Being static final, it is filled once during class initialization, before any
   * getDataBinder call can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Each put pairs a resource id with its code, and the switch in getDataBinder matches on these
    // compile-time constant codes rather than on resource id values. If two puts used the same
    // resource id, the later one would overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_icon_setting, LAYOUT_ACTIVITYAPPICONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applist, LAYOUT_ACTIVITYAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beginner_tutorial, LAYOUT_ACTIVITYBEGINNERTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_mobile, LAYOUT_ACTIVITYCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // The activity_main id here comes from another package's R class, so the key is that module's
    // resource id. The same id has to be used for the activity_main_0 key in InnerLayoutIdLookup,
    // or the two lookup directions disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cssq.base.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide_new, LAYOUT_ACTIVITYPERMISSIONGUIDENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_backup, LAYOUT_ACTIVITYPHONEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_privacy, LAYOUT_ACTIVITYPHONEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_app_icon, LAYOUT_ACTIVITYSELECTAPPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_password, LAYOUT_ACTIVITYSETTINGSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_tips_password, LAYOUT_ACTIVITYSETTINGSTIPSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_icon, LAYOUT_DIALOGCHANGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_icon_success, LAYOUT_DIALOGCHANGEICONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discount_expires, LAYOUT_DIALOGDISCOUNTEXPIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_add_app, LAYOUT_DIALOGHOMEADDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_bottom, LAYOUT_DIALOGHOMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_call_show, LAYOUT_DIALOGPERMISSIONCALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_top_tips, LAYOUT_DIALOGPERMISSIONTOPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_app, LAYOUT_DIALOGREMOVEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app_name, LAYOUT_DIALOGUPDATEAPPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image, LAYOUT_FRAGMENTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_one, LAYOUT_FRAGMENTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_three, LAYOUT_FRAGMENTSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_two, LAYOUT_FRAGMENTSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_list, LAYOUT_ITEMAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_title, LAYOUT_ITEMAPPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_icon, LAYOUT_ITEMCHANGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_backup, LAYOUT_ITEMPHONEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_backup_title, LAYOUT_ITEMPHONEBACKUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_pwd, LAYOUT_ITEMSETTINGSPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    // Last of the 69 entries. After this block each code from 1 to 69 is reachable from one layout
    // id, provided no two R.layout values collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  /**
   * Builds the binding for one inflated root view. The resource id becomes a local code, the root
   * tag is checked against the single tag string allowed for that layout, and the matching
   * *BindingImpl is constructed from the component and view. It returns null only when layoutId is
   * not registered here. For a registered layout it either returns a binding or throws. view must
   * be non-null for any registered id, because its tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids yield 0 from SparseIntArray.get. For example, R.layout.dialog_sex maps to 43,
    // while a layout id that belongs to a dependency maps to 0 and goes straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered here, so views of layouts from
      // other modules are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a binding. The method
      // throws RuntimeException here instead of returning null, which would report a layout
      // registered here as unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 69 codes has its own case, and every case ends in a return or a throw, so no
      // case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is on the left of equals, so a tag that is not a String, or is a different
          // string, compares false and reaches the throw below instead of raising a
          // ClassCastException. Only the exact text layout/activity_about_0 is accepted.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // String concatenation calls toString on the received tag, so the message shows which
          // layout's root was actually passed in alongside the expected layout name.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPICONSETTING: {
          if ("layout/activity_app_icon_setting_0".equals(tag)) {
            return new ActivityAppIconSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_icon_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLIST: {
          if ("layout/activity_applist_0".equals(tag)) {
            return new ActivityApplistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_applist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEGINNERTUTORIAL: {
          if ("layout/activity_beginner_tutorial_0".equals(tag)) {
            return new ActivityBeginnerTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beginner_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATOR: {
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKMOBILE: {
          if ("layout/activity_check_mobile_0".equals(tag)) {
            return new ActivityCheckMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Matches the activity_main layout that the static block registers from another package's
        // R class. The binding built is still this package's ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDENEW: {
          if ("layout/activity_permission_guide_new_0".equals(tag)) {
            return new ActivityPermissionGuideNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_guide_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBACKUP: {
          if ("layout/activity_phone_backup_0".equals(tag)) {
            return new ActivityPhoneBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEPRIVACY: {
          if ("layout/activity_phone_privacy_0".equals(tag)) {
            return new ActivityPhonePrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new ActivityPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAPPICON: {
          if ("layout/activity_select_app_icon_0".equals(tag)) {
            return new ActivitySelectAppIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_app_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSPASSWORD: {
          if ("layout/activity_settings_password_0".equals(tag)) {
            return new ActivitySettingsPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_password is invalid. Received: " + tag);
        }
        // activity_settings_password and activity_settings_tips_password have separate codes, 20
        // and 21, and separate tags. The shared prefix plays no part, because equals compares the
        // whole string.
        case  LAYOUT_ACTIVITYSETTINGSTIPSPASSWORD: {
          if ("layout/activity_settings_tips_password_0".equals(tag)) {
            return new ActivitySettingsTipsPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_tips_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        // Example trace: layoutId R.layout.activity_splash gives code 23. A root tagged
        // layout/activity_splash_0 yields ActivitySplashBindingImpl, while a root tagged
        // layout/activity_vip_0 throws IllegalArgumentException naming activity_splash and the
        // received tag.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVATAR: {
          if ("layout/dialog_avatar_0".equals(tag)) {
            return new DialogAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEICON: {
          if ("layout/dialog_change_icon_0".equals(tag)) {
            return new DialogChangeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEICONSUCCESS: {
          if ("layout/dialog_change_icon_success_0".equals(tag)) {
            return new DialogChangeIconSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_icon_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLIST: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
          if ("layout/dialog_common_update_info_0".equals(tag)) {
            return new DialogCommonUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCOUNTEXPIRES: {
          if ("layout/dialog_discount_expires_0".equals(tag)) {
            return new DialogDiscountExpiresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discount_expires is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEADDAPP: {
          if ("layout/dialog_home_add_app_0".equals(tag)) {
            return new DialogHomeAddAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_add_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEBOTTOM: {
          if ("layout/dialog_home_bottom_0".equals(tag)) {
            return new DialogHomeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICKNAME: {
          if ("layout/dialog_nickname_0".equals(tag)) {
            return new DialogNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONCALLSHOW: {
          if ("layout/dialog_permission_call_show_0".equals(tag)) {
            return new DialogPermissionCallShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_call_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTOPTIPS: {
          if ("layout/dialog_permission_top_tips_0".equals(tag)) {
            return new DialogPermissionTopTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_top_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEAPP: {
          if ("layout/dialog_remove_app_0".equals(tag)) {
            return new DialogRemoveAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICE: {
          if ("layout/dialog_service_0".equals(tag)) {
            return new DialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEX: {
          if ("layout/dialog_sex_0".equals(tag)) {
            return new DialogSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSETOPEN: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPPNAME: {
          if ("layout/dialog_update_app_name_0".equals(tag)) {
            return new DialogUpdateAppNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSICONFIRM: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        // Like every other case, this one accepts only its own full tag. A root tagged with the
        // sibling dialog_yinsi_confirm tag fails here even though the names share a prefix.
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWITEMLAYOUT: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMO: {
          if ("layout/fragment_demo_0".equals(tag)) {
            return new FragmentDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWIMAGE: {
          if ("layout/fragment_preview_image_0".equals(tag)) {
            return new FragmentPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPONE: {
          if ("layout/fragment_step_one_0".equals(tag)) {
            return new FragmentStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTHREE: {
          if ("layout/fragment_step_three_0".equals(tag)) {
            return new FragmentStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTWO: {
          if ("layout/fragment_step_two_0".equals(tag)) {
            return new FragmentStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_two is invalid. Received: " + tag);
        }
        // An include layout is bound here just like a screen layout when its own root and id are
        // passed in, and the tag must be the one for include_splash_layout_loading.
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLIST: {
          if ("layout/item_app_list_0".equals(tag)) {
            return new ItemAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPTITLE: {
          if ("layout/item_app_title_0".equals(tag)) {
            return new ItemAppTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEICON: {
          if ("layout/item_change_icon_0".equals(tag)) {
            return new ItemChangeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        // item_phone_backup and item_phone_backup_title have distinct codes, 65 and 66. Passing
        // code 65's layout id with a root tagged layout/item_phone_backup_title_0 throws here, so
        // each row must be bound with the id it was inflated from.
        case  LAYOUT_ITEMPHONEBACKUP: {
          if ("layout/item_phone_backup_0".equals(tag)) {
            return new ItemPhoneBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONEBACKUPTITLE: {
          if ("layout/item_phone_backup_title_0".equals(tag)) {
            return new ItemPhoneBackupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_backup_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSPWD: {
          if ("layout/item_settings_pwd_0".equals(tag)) {
            return new ItemSettingsPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // Code 69 is the last case. A new layout needs its case added in this same return-or-throw
        // form. Otherwise its code would leave the switch, and the method would return null as
        // though the layout were unknown.
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, whose code is 0.
    // Returning null tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. A null or empty array returns
   * null before any lookup. For a registered id, a missing tag on views[0] still throws. Because
   * the switch lists no layouts, a registered id whose first view is tagged also ends at return
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Both null and any tag not in the
   * table give 0, which is never a valid Android resource id, so callers can treat 0 as not found.
   * For example, layout/item_vip_0 returns R.layout.item_vip, while layout/item_vip_1 returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the HashMap is built on the first getLayoutId call rather than when this class loads.
    // Java class initialization also makes that one-time build thread-safe. The Integer is unboxed
    // only after the null check, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only id 0 is registered, so the method returns _all for 0 and
   * null for every other id, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first touch of InnerBrLookup runs its static initializer and fills
    // the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other modules so that the DataBinding runtime can consult them for
   * layouts this mapper does not know. Those are the cases where getDataBinder returns null and
   * getLayoutId returns 0. Each call builds a new list of new mapper instances, and the capacity 3
   * matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the mapper from the DataBinding base adapters library. The other two come
    // from dependency modules and cover their own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids read by convertBrIdToString. Its table sits in its own
   * class so it is built only when first needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all, following the DataBinding convention that BR id 0 is _all. No other
      // ids are registered, and the capacity of 1 matches this single entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Its keys are the same strings that
   * getDataBinder compares against, so each case's literal and each key here must stay identical.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(69) rounds its table up to 128 buckets, with a resize threshold of 96 at the default
     * load factor, so the 69 entries below go in without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Keys follow the layout/<layout name>_0 pattern used by the tag checks above. Values are
      // the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the id from
      // getLayoutId(tag), passed to getDataBinder, reaches the case that accepts that tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_app_icon_setting_0", R.layout.activity_app_icon_setting);
      sKeys.put("layout/activity_applist_0", R.layout.activity_applist);
      sKeys.put("layout/activity_beginner_tutorial_0", R.layout.activity_beginner_tutorial);
      sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_calculator_0", R.layout.activity_calculator);
      sKeys.put("layout/activity_check_mobile_0", R.layout.activity_check_mobile);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Uses the other package's activity_main id, matching the key registered in
      // INTERNAL_LAYOUT_ID_LOOKUP. If the two disagreed, getLayoutId would return an id that
      // getDataBinder then treats as unknown.
      sKeys.put("layout/activity_main_0", com.cssq.base.R.layout.activity_main);
      sKeys.put("layout/activity_permission_guide_new_0", R.layout.activity_permission_guide_new);
      sKeys.put("layout/activity_person_0", R.layout.activity_person);
      sKeys.put("layout/activity_phone_backup_0", R.layout.activity_phone_backup);
      sKeys.put("layout/activity_phone_privacy_0", R.layout.activity_phone_privacy);
      sKeys.put("layout/activity_preview_image_0", R.layout.activity_preview_image);
      sKeys.put("layout/activity_select_app_icon_0", R.layout.activity_select_app_icon);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_settings_password_0", R.layout.activity_settings_password);
      sKeys.put("layout/activity_settings_tips_password_0", R.layout.activity_settings_tips_password);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_avatar_0", R.layout.dialog_avatar);
      sKeys.put("layout/dialog_change_icon_0", R.layout.dialog_change_icon);
      sKeys.put("layout/dialog_change_icon_success_0", R.layout.dialog_change_icon_success);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_update_info_0", R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_discount_expires_0", R.layout.dialog_discount_expires);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_home_add_app_0", R.layout.dialog_home_add_app);
      sKeys.put("layout/dialog_home_bottom_0", R.layout.dialog_home_bottom);
      sKeys.put("layout/dialog_nickname_0", R.layout.dialog_nickname);
      sKeys.put("layout/dialog_open_vip_0", R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_permission_call_show_0", R.layout.dialog_permission_call_show);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_permission_top_tips_0", R.layout.dialog_permission_top_tips);
      sKeys.put("layout/dialog_remove_app_0", R.layout.dialog_remove_app);
      sKeys.put("layout/dialog_service_0", R.layout.dialog_service);
      sKeys.put("layout/dialog_sex_0", R.layout.dialog_sex);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_unlock_0", R.layout.dialog_unlock);
      sKeys.put("layout/dialog_update_app_name_0", R.layout.dialog_update_app_name);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_demo_0", R.layout.fragment_demo);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_preview_image_0", R.layout.fragment_preview_image);
      sKeys.put("layout/fragment_step_one_0", R.layout.fragment_step_one);
      sKeys.put("layout/fragment_step_three_0", R.layout.fragment_step_three);
      sKeys.put("layout/fragment_step_two_0", R.layout.fragment_step_two);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_app_list_0", R.layout.item_app_list);
      sKeys.put("layout/item_app_title_0", R.layout.item_app_title);
      sKeys.put("layout/item_change_icon_0", R.layout.item_change_icon);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_phone_backup_0", R.layout.item_phone_backup);
      sKeys.put("layout/item_phone_backup_title_0", R.layout.item_phone_backup_title);
      sKeys.put("layout/item_settings_pwd_0", R.layout.item_settings_pwd);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      // This is the final entry. A duplicate key would silently replace the earlier value, because
      // HashMap.put overwrites, leaving one tag resolving to the wrong layout.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}
