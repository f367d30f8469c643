/*
 * Keeps at most one static ProgressDialog: showing a new one first closes the old one. dismiss
 * does nothing when none is showing, and it always clears the reference.
 */
package com.pelrevex.communitybiz.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.pelrevex.communitybiz.R;

/**
 * Description: 请求时的加载框, 全应用共用一个
 */
public class CustomLoadingIndicatorDialog {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        dismiss();
        // The context is used to show the dialog, so it must be the current activity.
        dialog = ProgressDialog.show(context, null, context.getString(R.string.请稍等));
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when not showing, so the static field never keeps a closed dialog and its
        // activity.
        dialog = null;
    }
}
