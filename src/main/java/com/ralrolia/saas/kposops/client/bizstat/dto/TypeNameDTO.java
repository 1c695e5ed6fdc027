/*
 * Three-level key (firstKey, subKey, thirdKey) with its description text; the statistics DTOs
 * extend it so every metric row carries its keys.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TypeNameDTO {

    /**
     * 应用名称
     */
    private String firstKey;
    /**
     * 接口
     */
    private String subKey;
    /**
     * 二级接口
     */
    private String thirdKey;
    /**
     * 对应解释
     */
    private String bizDesc;

}
