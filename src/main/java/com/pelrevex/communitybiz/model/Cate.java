/*
 * One class serves both pick lists, so only the fields present in the JSON get set: a province
 * leaves title and cate_id null, and childrens is null when the key is absent.
 */
package com.pelrevex.communitybiz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 店铺分类或省份, childrens 为其子分类或城市
 */
public class Cate implements Serializable {
    public String title;
    public String cate_id;
    public String province_name;
    public String province_id;
    public List<Childrens> childrens;
}
