/*
 * Gson fills these fields by name from the reply JSON; data stays null when a reply has none, as
 * error replies do.
 */
package com.pelrevex.communitybiz.model;

/**
 * Description: 服务器的回复, error "0" 为成功
 */
public class BizResponse {
    public String error;
    public String message;
    public Data data;
}
