/*
 * Keeps the application instance in a static field so toasts and requests can reach resources
 * without an activity.
 */
package com.pelrevex.communitybiz;

import android.app.Application;
import android.content.Context;

/**
 * Description: 应用, 为提示和网络请求提供 Context
 */
public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
