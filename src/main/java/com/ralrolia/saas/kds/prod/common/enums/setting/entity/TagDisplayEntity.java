/*
 * Holds tag display flags for sale attribute, pack, later, timeout and warning, each starting as
 * "Y".
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

@Data
public class TagDisplayEntity {
    /**
     * 售卖属性
     */
    private String saleAttribute = "Y";
    /**
     * 打包
     */
    private String pack = "Y";
    /**
     * 预约
     */
    private String later = "Y";
    /**
     * 超时
     */
    private String timeOut = "Y";
    /**
     * 预警
     */
    private String waring = "Y";
}
