/*
 * One sort rule entry for TableInfoSettingDTO's sort list: code, value, integer sort position and
 * group code.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class SortSettingDTO {

    /**
     * 编码
     */
    private String code;
    /**
     * 值
     */
    private String value;
    /**
     * 排序
     */
    private Integer sort;

    /**
     * 组code
     */
    private String groupCode;
}
