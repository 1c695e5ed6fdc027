/*
 * Holds display flags for practice, add-on, remark and table details, each starting as "N".
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

@Data
public class IntensifyInfoDisplayEntity {

    /**
     * 做法
     */
    private String practice = "N";
    /**
     * 加料
     */
    private String addSpice = "N";
    /**
     * 备注
     */
    private String remark = "N";
    /**
     * 桌台号码
     */
    private String table = "N";
}
