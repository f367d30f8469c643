/*
 * Wires ShopSettingActivity's views to its fields and its click handling. bind looks up each
 * required view by id from source and casts it into the matching target field. For the nine
 * clickable views it also installs a debounced listener that forwards to target.onClick, and it
 * keeps those views on an InnerUnbinder. The returned unbinder reverses this later: it clears each
 * saved view's listener and nulls every bound field on the target, and it may run only once per
 * bind.
 */
package com.pelrevex.communitybiz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrevex.communitybiz.R;

/**
 * T is bounded by the activity type so subclasses of the activity can reuse these bindings, and
 * createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
 */
public class ShopSettingActivity$$ViewBinder<T extends ShopSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted description names the
    // field and method in that failure message; the one view variable is reused for every lookup.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debounced listener drops a second tap that arrives before the first is handled, so a
    // quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Status TextViews have no click handler, so they are not saved on the unbinder; unbind only
    // nulls their fields.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onClick'");
    target.ivShop = finder.castView(view, R.id.iv_shop, "field 'ivShop'");
    unbinder.ivShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_base_material, "field 'llBaseMaterial' and method 'onClick'");
    target.llBaseMaterial = finder.castView(view, R.id.ll_base_material, "field 'llBaseMaterial'");
    unbinder.llBaseMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_identity_status, "field 'tvIdentityStatus'");
    target.tvIdentityStatus = finder.castView(view, R.id.tv_identity_status, "field 'tvIdentityStatus'");
    view = finder.findRequiredView(source, R.id.ll_verify_identity, "field 'llVerifyIdentity' and method 'onClick'");
    target.llVerifyIdentity = finder.castView(view, R.id.ll_verify_identity, "field 'llVerifyIdentity'");
    unbinder.llVerifyIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_status, "field 'tvBusinessStatus'");
    target.tvBusinessStatus = finder.castView(view, R.id.tv_business_status, "field 'tvBusinessStatus'");
    view = finder.findRequiredView(source, R.id.ll_business_license, "field 'llBusinessLicense' and method 'onClick'");
    target.llBusinessLicense = finder.castView(view, R.id.ll_business_license, "field 'llBusinessLicense'");
    unbinder.llBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_catering_status, "field 'tvCateringStatus'");
    target.tvCateringStatus = finder.castView(view, R.id.tv_catering_status, "field 'tvCateringStatus'");
    view = finder.findRequiredView(source, R.id.ll_catering_license, "field 'llCateringLicense' and method 'onClick'");
    target.llCateringLicense = finder.castView(view, R.id.ll_catering_license, "field 'llCateringLicense'");
    unbinder.llCateringLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank_status, "field 'tvBankStatus'");
    target.tvBankStatus = finder.castView(view, R.id.tv_bank_status, "field 'tvBankStatus'");
    view = finder.findRequiredView(source, R.id.ll_bank_setting, "field 'llBankSetting' and method 'onClick'");
    target.llBankSetting = finder.castView(view, R.id.ll_bank_setting, "field 'llBankSetting'");
    unbinder.llBankSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_notice_status, "field 'tvNoticeStatus'");
    target.tvNoticeStatus = finder.castView(view, R.id.tv_notice_status, "field 'tvNoticeStatus'");
    view = finder.findRequiredView(source, R.id.ll_notice_manager, "field 'llNoticeManager' and method 'onClick'");
    target.llNoticeManager = finder.castView(view, R.id.ll_notice_manager, "field 'llNoticeManager'");
    unbinder.llNoticeManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_title, "field 'tvShopTitle'");
    target.tvShopTitle = finder.castView(view, R.id.tv_shop_title, "field 'tvShopTitle'");
    // ll_album is bound to two handlers, and the description string reflects both.
    view = finder.findRequiredView(source, R.id.ll_album, "field 'llAlbum', method 'onClick', and method 'onClick'");
    target.llAlbum = finder.castView(view, R.id.ll_album, "field 'llAlbum'");
    unbinder.llAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs onClick(View), which opens the album screen, then the no-argument onClick, in that
        // order within one tap.
        target.onClick(p0);
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Overriding this lets a subclass return an InnerUnbinder subclass whose unbind(T) clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the nine views that got listeners; the fields are package-visible so bind
   * can fill them directly.
   */
  protected static class InnerUnbinder<T extends ShopSettingActivity> implements Unbinder {
    /**
     * This is null after unbind, which marks the bindings as cleared.
     */
    private T target;

    View titleBackView;

    View ivShopView;

    View llBaseMaterialView;

    View llVerifyIdentityView;

    View llBusinessLicenseView;

    View llCateringLicenseView;

    View llBankSettingView;

    View llNoticeManagerView;

    View llAlbumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of touching cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // This is cleared only after unbind(target) completes, so if that call throws, the guard
      // still sees the target.
      this.target = null;
    }

    /**
     * Assumes bind ran to completion, because every saved view field is dereferenced and a partial
     * bind would throw here. Each listener is removed before its field is nulled, in the same
     * order bind set them.
     */
    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      ivShopView.setOnClickListener(null);
      target.ivShop = null;
      llBaseMaterialView.setOnClickListener(null);
      target.llBaseMaterial = null;
      target.tvIdentityStatus = null;
      llVerifyIdentityView.setOnClickListener(null);
      target.llVerifyIdentity = null;
      target.tvBusinessStatus = null;
      llBusinessLicenseView.setOnClickListener(null);
      target.llBusinessLicense = null;
      target.tvCateringStatus = null;
      llCateringLicenseView.setOnClickListener(null);
      target.llCateringLicense = null;
      target.tvBankStatus = null;
      llBankSettingView.setOnClickListener(null);
      target.llBankSetting = null;
      target.tvNoticeStatus = null;
      llNoticeManagerView.setOnClickListener(null);
      target.llNoticeManager = null;
      target.tvShopTitle = null;
      llAlbumView.setOnClickListener(null);
      target.llAlbum = null;
    }
  }
}
