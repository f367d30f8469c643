/*
 * Loads url into imageView with Glide, tied to the lifecycle of the given context.
 */
package com.pelrevex.communitybiz.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Description: 用 Glide 加载图片
 */
public class MyGlideUtils {
    public static void setImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
