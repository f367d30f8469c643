/*
 * Gson sets title and cate_id for a sub-category, and city_name and city_id for a city; the rest
 * stay null.
 */
package com.pelrevex.communitybiz.model;

import java.io.Serializable;

/**
 * Description: 子分类或城市
 */
public class Childrens implements Serializable {
    public String title;
    public String cate_id;
    public String city_name;
    public String city_id;
}
