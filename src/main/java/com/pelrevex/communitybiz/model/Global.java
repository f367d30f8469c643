/*
 * Null until sign-up sets it; ShopingActivity passes it on to the account screen.
 */
package com.pelrevex.communitybiz.model;

/**
 * Description: 登录商家的手机号, 注册成功时设置
 */
public class Global {
    public static String mobile;
}
