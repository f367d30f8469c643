/*
 * Connects WaimaiDeliverActivity's annotated fields to the views of its layout and sends taps on
 * the back button and eight management rows to the activity's single onClick. bind walks the ids
 * one by one: for each it finds the required view and casts it into the target field, and for
 * clickable ones it also records the view in InnerUnbinder and attaches a debouncing listener. The
 * returned unbinder reverses that work by removing the nine listeners and nulling all thirteen
 * fields. It can be used once.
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

public class WaimaiDeliverActivity$$ViewBinder<T extends WaimaiDeliverActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description if the layout lacks this id, so every
    // listed view must exist.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // Debounced, so a burst of taps reaches target.onClick as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast but get no listener and no unbinder slot, so unbind
    // only nulls their fields.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'ivShop'");
    target.ivShop = finder.castView(view, R.id.iv_shop, "field 'ivShop'");
    view = finder.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo'");
    target.tvShopInfo = finder.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'");
    // The shop-info row is both stored in a field and clickable, so it needs a slot for unbind as
    // well.
    view = finder.findRequiredView(source, R.id.ll_deliver_shop_info, "field 'llDeliverShopInfo' and method 'onClick'");
    target.llDeliverShopInfo = finder.castView(view, R.id.ll_deliver_shop_info, "field 'llDeliverShopInfo'");
    unbinder.llDeliverShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another display-only view, bound between two clickable rows.
    view = finder.findRequiredView(source, R.id.tv_identity_status, "field 'tvIdentityStatus'");
    target.tvIdentityStatus = finder.castView(view, R.id.tv_identity_status, "field 'tvIdentityStatus'");
    view = finder.findRequiredView(source, R.id.ll_deliver_manager, "field 'llDeliverManager' and method 'onClick'");
    target.llDeliverManager = finder.castView(view, R.id.ll_deliver_manager, "field 'llDeliverManager'");
    unbinder.llDeliverManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The category row is bound before the product row, the reverse of the activity's field order;
    // order has no effect because each view is found by its own id.
    view = finder.findRequiredView(source, R.id.ll_product_cate_manager, "field 'llProductCateManager' and method 'onClick'");
    target.llProductCateManager = finder.castView(view, R.id.ll_product_cate_manager, "field 'llProductCateManager'");
    unbinder.llProductCateManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_product_manager, "field 'llProductManager' and method 'onClick'");
    target.llProductManager = finder.castView(view, R.id.ll_product_manager, "field 'llProductManager'");
    unbinder.llProductManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_evaluation_manager, "field 'llEvaluationManager' and method 'onClick'");
    target.llEvaluationManager = finder.castView(view, R.id.ll_evaluation_manager, "field 'llEvaluationManager'");
    unbinder.llEvaluationManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every clickable row repeats the same four steps: find, cast, record in the unbinder, attach
    // the listener.
    view = finder.findRequiredView(source, R.id.ll_song_manager, "field 'llSongManager' and method 'onClick'");
    target.llSongManager = finder.castView(view, R.id.ll_song_manager, "field 'llSongManager'");
    unbinder.llSongManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_discount_setting, "field 'llDiscountSetting' and method 'onClick'");
    target.llDiscountSetting = finder.castView(view, R.id.ll_discount_setting, "field 'llDiscountSetting'");
    unbinder.llDiscountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_deliver_type_setting, "field 'llDeliverTypeSetting' and method 'onClick'");
    target.llDeliverTypeSetting = finder.castView(view, R.id.ll_deliver_type_setting, "field 'llDeliverTypeSetting'");
    unbinder.llDeliverTypeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this to clear the bindings.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder with extra clean-up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target and the nine clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends WaimaiDeliverActivity> implements Unbinder {
    private T target;

    /**
     * unbind reads these slots to remove each listener; there is one slot per view that got a
     * listener in bind.
     */
    View titleBackView;

    View llDeliverShopInfoView;

    View llDeliverManagerView;

    View llProductCateManagerView;

    View llProductManagerView;

    View llEvaluationManagerView;

    View llSongManagerView;

    View llDiscountSettingView;

    View llDeliverTypeSettingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated call finds target null and throws, so clean-up runs at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbind(T) so the overridable step still receives the target.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, in the same order bind attached them.
     */
    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      target.ivShop = null;
      target.tvShopInfo = null;
      llDeliverShopInfoView.setOnClickListener(null);
      target.llDeliverShopInfo = null;
      target.tvIdentityStatus = null;
      llDeliverManagerView.setOnClickListener(null);
      target.llDeliverManager = null;
      llProductCateManagerView.setOnClickListener(null);
      target.llProductCateManager = null;
      llProductManagerView.setOnClickListener(null);
      target.llProductManager = null;
      llEvaluationManagerView.setOnClickListener(null);
      target.llEvaluationManager = null;
      llSongManagerView.setOnClickListener(null);
      target.llSongManager = null;
      llDiscountSettingView.setOnClickListener(null);
      target.llDiscountSetting = null;
      llDeliverTypeSettingView.setOnClickListener(null);
      target.llDeliverTypeSetting = null;
    }
  }
}
