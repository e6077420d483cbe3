/*
 * Holds typed references to the views of the fragment_me layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id under that root and passes them to the constructor only when
 * all are found; a missing id aborts with an exception naming it. The object keeps no state beyond
 * these final references, all fixed at construction, and getRoot returns the top NestedScrollView
 * for a fragment or parent to display.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvivex.ui.view.SettingsItemView;
import com.project.baseres.widget.BoldTextView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; every other field is a descendant of
   * it found by bind.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final SettingsItemView itemAppVersion;

  @NonNull
  public final SettingsItemView itemContact;

  @NonNull
  public final SettingsItemView itemDeleteAccount;

  @NonNull
  public final SettingsItemView itemExitLogin;

  @NonNull
  public final SettingsItemView itemExportData;

  @NonNull
  public final SettingsItemView itemGender;

  @NonNull
  public final SettingsItemView itemNewsReaded;

  @NonNull
  public final SettingsItemView itemNoticeSet;

  @NonNull
  public final SettingsItemView itemPrivacyPolicy;

  @NonNull
  public final SettingsItemView itemRating;

  @NonNull
  public final SettingsItemView itemSelectLanguage;

  @NonNull
  public final SettingsItemView itemShare;

  @NonNull
  public final SettingsItemView itemSugarUnitSet;

  /**
   * Declared as plain View, as are shareLine and the two vLine fields, so the lookup accepts
   * whatever view class the layout places at that id.
   */
  @NonNull
  public final View itemSugarUnitSetLine;

  @NonNull
  public final ShapeableImageView ivLoginAvatar;

  @NonNull
  public final AppCompatImageView ivSynData;

  @NonNull
  public final LinearLayout llSynData;

  @NonNull
  public final View shareLine;

  @NonNull
  public final AppCompatTextView tvSynData;

  @NonNull
  public final AppCompatTextView tvUidInfo;

  @NonNull
  public final BoldTextView tvUserInfo;

  @NonNull
  public final View vLineDeleteAccount;

  @NonNull
  public final View vLineExitLogin;

  /**
   * Stores each reference as given with no checks; the NonNull annotations are lint hints only and
   * do nothing at run time, so any caller other than bind must supply every view itself.
   */
  public FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull SettingsItemView itemAppVersion,
      @NonNull SettingsItemView itemContact, @NonNull SettingsItemView itemDeleteAccount,
      @NonNull SettingsItemView itemExitLogin, @NonNull SettingsItemView itemExportData,
      @NonNull SettingsItemView itemGender, @NonNull SettingsItemView itemNewsReaded,
      @NonNull SettingsItemView itemNoticeSet, @NonNull SettingsItemView itemPrivacyPolicy,
      @NonNull SettingsItemView itemRating, @NonNull SettingsItemView itemSelectLanguage,
      @NonNull SettingsItemView itemShare, @NonNull SettingsItemView itemSugarUnitSet,
      @NonNull View itemSugarUnitSetLine, @NonNull ShapeableImageView ivLoginAvatar,
      @NonNull AppCompatImageView ivSynData, @NonNull LinearLayout llSynData,
      @NonNull View shareLine, @NonNull AppCompatTextView tvSynData,
      @NonNull AppCompatTextView tvUidInfo, @NonNull BoldTextView tvUserInfo,
      @NonNull View vLineDeleteAccount, @NonNull View vLineExitLogin) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.itemAppVersion = itemAppVersion;
    this.itemContact = itemContact;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemExitLogin = itemExitLogin;
    this.itemExportData = itemExportData;
    this.itemGender = itemGender;
    this.itemNewsReaded = itemNewsReaded;
    this.itemNoticeSet = itemNoticeSet;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemRating = itemRating;
    this.itemSelectLanguage = itemSelectLanguage;
    this.itemShare = itemShare;
    this.itemSugarUnitSet = itemSugarUnitSet;
    this.itemSugarUnitSetLine = itemSugarUnitSetLine;
    this.ivLoginAvatar = ivLoginAvatar;
    this.ivSynData = ivSynData;
    this.llSynData = llSynData;
    this.shareLine = shareLine;
    this.tvSynData = tvSynData;
    this.tvUidInfo = tvUidInfo;
    this.tvUserInfo = tvUserInfo;
    this.vLineDeleteAccount = vLineDeleteAccount;
    this.vLineExitLogin = vLineExitLogin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, because the inflater would
    // otherwise return the parent. The parent here only supplies layout parameters for the root,
    // and attaching is done below by addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, including a root inflated elsewhere.
   * ViewBindings.findChildViewById searches below rootView and returns null on no match. The
   * assignment to each typed local casts the result, so a view of the wrong class at a known id
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still holding the id being checked. Success returns from inside
    // the block, so the throw is reached only on a miss.
    missingId: {
      // Checks run in the order written, which follows the id names alphabetically, so when
      // several views are missing only the first in this order is reported. For example, with both
      // item_contact and item_share absent, the message names item_contact.
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.item_app_version;
      SettingsItemView itemAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemAppVersion == null) {
        break missingId;
      }

      id = R.id.item_contact;
      SettingsItemView itemContact = ViewBindings.findChildViewById(rootView, id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.item_delete_account;
      SettingsItemView itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.item_exit_login;
      SettingsItemView itemExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemExitLogin == null) {
        break missingId;
      }

      id = R.id.item_export_data;
      SettingsItemView itemExportData = ViewBindings.findChildViewById(rootView, id);
      if (itemExportData == null) {
        break missingId;
      }

      id = R.id.item_gender;
      SettingsItemView itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_news_readed;
      SettingsItemView itemNewsReaded = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsReaded == null) {
        break missingId;
      }

      id = R.id.item_notice_set;
      SettingsItemView itemNoticeSet = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeSet == null) {
        break missingId;
      }

      id = R.id.item_privacy_policy;
      SettingsItemView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.item_rating;
      SettingsItemView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_select_language;
      SettingsItemView itemSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLanguage == null) {
        break missingId;
      }

      id = R.id.item_share;
      SettingsItemView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_sugar_unit_set;
      SettingsItemView itemSugarUnitSet = ViewBindings.findChildViewById(rootView, id);
      if (itemSugarUnitSet == null) {
        break missingId;
      }

      id = R.id.item_sugar_unit_set_line;
      View itemSugarUnitSetLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSugarUnitSetLine == null) {
        break missingId;
      }

      id = R.id.iv_login_avatar;
      ShapeableImageView ivLoginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAvatar == null) {
        break missingId;
      }

      id = R.id.iv_syn_data;
      AppCompatImageView ivSynData = ViewBindings.findChildViewById(rootView, id);
      if (ivSynData == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      AppCompatImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_syn_data;
      LinearLayout llSynData = ViewBindings.findChildViewById(rootView, id);
      if (llSynData == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.tv_syn_data;
      AppCompatTextView tvSynData = ViewBindings.findChildViewById(rootView, id);
      if (tvSynData == null) {
        break missingId;
      }

      id = R.id.tv_uid_info;
      AppCompatTextView tvUidInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUidInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      BoldTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.v_line_delete_account;
      View vLineDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (vLineDeleteAccount == null) {
        break missingId;
      }

      id = R.id.v_line_exit_login;
      View vLineExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLineExitLogin == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      LinearLayout viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast requires rootView to be a
      // NestedScrollView, or a ClassCastException is thrown here.
      return new FragmentMeBinding((NestedScrollView) rootView, clUserInfo, itemAppVersion,
          itemContact, itemDeleteAccount, itemExitLogin, itemExportData, itemGender,
          itemNewsReaded, itemNoticeSet, itemPrivacyPolicy, itemRating, itemSelectLanguage,
          itemShare, itemSugarUnitSet, itemSugarUnitSetLine, ivLoginAvatar, ivSynData, llSynData,
          shareLine, tvSynData, tvUidInfo, tvUserInfo, vLineDeleteAccount, vLineExitLogin);
    }
    // getResourceName gives the full package:type/entry form, so a missing item_gender yields a
    // message ending in :id/item_gender.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to catch a missing view
    // must catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
