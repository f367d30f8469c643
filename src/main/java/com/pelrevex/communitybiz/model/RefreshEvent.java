/*
 * Immutable message; ShopingActivity reloads its info when the message is "setting".
 */
package com.pelrevex.communitybiz.model;

/**
 * Description: EventBus 刷新事件, mMsg 指明要刷新的页面
 */
public class RefreshEvent {
    private String mMsg;

    public RefreshEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
