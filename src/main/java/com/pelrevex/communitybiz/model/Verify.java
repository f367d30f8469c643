package com.pelrevex.communitybiz.model;

import java.io.Serializable;

/**
 * Description: 店铺的认证信息, 交给认证和许可证页面
 */
public class Verify implements Serializable {
}
