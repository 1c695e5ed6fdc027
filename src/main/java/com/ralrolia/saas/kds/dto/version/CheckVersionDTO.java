/*
 * Holds a version-check result: upgrade strategy, target version code and name, description and
 * feature list, with Lombok @Data supplying accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.dto.version;

import lombok.Data;

import java.util.List;

@Data
public class CheckVersionDTO {

    /**
     * 版本升级策略
     */
    private String strategy;

    /**
     * 升级后目标版本号
     */
    private Long targetVersionCode;

    /**
     * 升级后目标版本名称
     */
    private String targetVersionName;

    /**
     * 升级版本描述
     */
    private String upgradeDesc;

    /**
     * 升级新特性
     */
    private List<String> features;
}
