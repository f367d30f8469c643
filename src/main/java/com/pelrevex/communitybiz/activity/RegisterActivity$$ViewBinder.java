/*
 * Connects a RegisterActivity to its layout. bind looks up each required view by id, casts it into
 * the matching activity field, and gives the six clickable views a debouncing listener that
 * forwards to target.onClick, where the activity dispatches on the view id. Those six views are
 * also recorded on an InnerUnbinder, which bind returns. Calling unbind on that object later
 * removes the listeners and nulls every bound field. It can be called only once, and the fields
 * must not be read after it.
 */
package com.pelrevex.communitybiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrevex.communitybiz.R;

/**
 * The bound fields are package-visible, so this class in the same package assigns them directly.
 * The type bound lets one binder serve RegisterActivity subclasses too.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, through an overridable factory, so that each clickable view can be recorded
    // on it as soon as that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id. The description string names
    // both the field and the click method, so that failure says what was being bound.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can detach the listener later. The activity field cannot be used for that,
    // because unbind nulls it in the same pass.
    unbinder.titleBackView = view;
    // All six listeners call the same onClick. The debouncing base class ignores a second click
    // that arrives before the first has been handled, so one tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view with no click handler: only the field is set, and nothing is recorded on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'");
    target.etUserPhone = finder.castView(view, R.id.et_user_phone, "field 'etUserPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.bt_obtain_code, "field 'btObtainCode' and method 'onClick'");
    target.btObtainCode = finder.castView(view, R.id.bt_obtain_code, "field 'btObtainCode'");
    unbinder.obtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.passwordlinear, "field 'passwordlinear'");
    target.passwordlinear = finder.castView(view, R.id.passwordlinear, "field 'passwordlinear'");
    view = finder.findRequiredView(source, R.id.user_linear, "field 'userLinear'");
    target.userLinear = finder.castView(view, R.id.user_linear, "field 'userLinear'");
    view = finder.findRequiredView(source, R.id.et_shop_name, "field 'etShopName'");
    target.etShopName = finder.castView(view, R.id.et_shop_name, "field 'etShopName'");
    view = finder.findRequiredView(source, R.id.et_shop_phone, "field 'etShopPhone'");
    target.etShopPhone = finder.castView(view, R.id.et_shop_phone, "field 'etShopPhone'");
    // The id is et_shop_type but the field is the TextView tvShopType. castView fails with a
    // message naming this field if the found view is not of the field's type.
    view = finder.findRequiredView(source, R.id.et_shop_type, "field 'tvShopType'");
    target.tvShopType = finder.castView(view, R.id.et_shop_type, "field 'tvShopType'");
    view = finder.findRequiredView(source, R.id.et_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.et_shop_address, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.iv_select_address, "field 'ivSelectAddress' and method 'onClick'");
    target.ivSelectAddress = finder.castView(view, R.id.iv_select_address, "field 'ivSelectAddress'");
    unbinder.selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shop_linear, "field 'llShopLinear'");
    target.llShopLinear = finder.castView(view, R.id.ll_shop_linear, "field 'llShopLinear'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_intro, "field 'etIntro'");
    target.etIntro = finder.castView(view, R.id.et_intro, "field 'etIntro'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onClick'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    unbinder.typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_city_type, "field 'etCityType'");
    target.etCityType = finder.castView(view, R.id.et_city_type, "field 'etCityType'");
    view = finder.findRequiredView(source, R.id.iv_city_type, "field 'ivCityType' and method 'onClick'");
    target.ivCityType = finder.castView(view, R.id.iv_city_type, "field 'ivCityType'");
    unbinder.cityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object to release the bindings later.
    return unbinder;
  }

  /**
   * Subclass hook. The default unbinder only holds the target until unbind clears it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds what bind needs to undo: the target and the six views that received listeners.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared.
     */
    private T target;

    View titleBackView;

    View obtainCodeView;

    View selectAddressView;

    View commitView;

    View typeView;

    View cityTypeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws here instead of working on fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overload runs before target is nulled, so it still receives the activity.
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener just before nulling its field, in the same order bind set them. It
     * dereferences all six stored views, which bind always fills before returning.
     */
    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      target.titleRight = null;
      target.etUserName = null;
      target.etUserPhone = null;
      target.etCode = null;
      obtainCodeView.setOnClickListener(null);
      target.btObtainCode = null;
      target.etPassword = null;
      target.passwordlinear = null;
      target.userLinear = null;
      target.etShopName = null;
      target.etShopPhone = null;
      target.tvShopType = null;
      target.tvShopAddress = null;
      selectAddressView.setOnClickListener(null);
      target.ivSelectAddress = null;
      target.llShopLinear = null;
      commitView.setOnClickListener(null);
      target.btCommit = null;
      target.etIntro = null;
      typeView.setOnClickListener(null);
      target.ivType = null;
      target.etCityType = null;
      cityTypeView.setOnClickListener(null);
      target.ivCityType = null;
    }
  }
}
