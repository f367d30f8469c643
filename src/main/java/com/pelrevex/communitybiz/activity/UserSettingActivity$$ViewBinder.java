/*
 * Connects UserSettingActivity's annotated fields to the views of its layout and sends taps on the
 * back button and the three edit rows to the activity's onClick. bind looks up each view by id,
 * stores it in the matching target field, and keeps the views that got a click listener in an
 * InnerUnbinder. That unbinder is returned so the caller can later detach the listeners and null
 * the fields. bind must run after the layout is set, because each lookup is required and throws if
 * the id is absent.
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

public class UserSettingActivity$$ViewBinder<T extends UserSettingActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it while it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if no view with this id exists, and the quoted text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    // castView casts to the field's type, so a layout widget of the wrong type fails here rather
    // than later in the activity.
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can remove the listener; views bound only to a field, such as titleName, get
    // no slot.
    unbinder.titleBackView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick, which forwards to
    // the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.ll_repair_name, "field 'llRepairName' and method 'onClick'");
    target.llRepairName = finder.castView(view, R.id.ll_repair_name, "field 'llRepairName'");
    unbinder.llRepairNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_repair_phone, "field 'llRepairPhone' and method 'onClick'");
    target.llRepairPhone = finder.castView(view, R.id.ll_repair_phone, "field 'llRepairPhone'");
    unbinder.llRepairPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_repair_password, "field 'llRepairPassword' and method 'onClick'");
    target.llRepairPassword = finder.castView(view, R.id.ll_repair_password, "field 'llRepairPassword'");
    unbinder.llRepairPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    // The caller holds this to clear the bindings later.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder with extra clean-up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the four clickable views until unbind runs.
   */
  protected static class InnerUnbinder<T extends UserSettingActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View llRepairNameView;

    View llRepairPhoneView;

    View llRepairPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so the bindings are cleared at most
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled only after the overridable unbind(T) has used it, and this null is what the check
      // above reads.
      target = null;
    }

    /**
     * Removes the four listeners set in bind and nulls all seven fields, so the activity's view
     * fields read null afterwards.
     */
    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      llRepairNameView.setOnClickListener(null);
      target.llRepairName = null;
      llRepairPhoneView.setOnClickListener(null);
      target.llRepairPhone = null;
      llRepairPasswordView.setOnClickListener(null);
      target.llRepairPassword = null;
      target.tvUserName = null;
      target.tvUserPhone = null;
    }
  }
}
