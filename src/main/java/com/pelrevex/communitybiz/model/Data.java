/*
 * Shared by all replies, each filling its own subset: cate or provinces for the pick lists, title
 * and contact for the shop info.
 */
package com.pelrevex.communitybiz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 回复中的数据, 页面之间以 Serializable 传递
 */
public class Data implements Serializable {
    public List<Cate> cate;
    public List<Cate> provinces;
    public String code;
    public String logo;
    public String title;
    public String info;
    public String tmpl_type;
    public Verify verify;
    public String contact;
}
