package com.ralrolia.saas.kds.dto.basic;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 角色权限
 */
@Getter
@Setter
@ToString
public class PermissionDTO {
    /**
     * 权限类型
     */
    private String type;

    /**
     * 权限编码
     */
    private String code;

    /**
     * 权限名称
     */
    private String name;

    /**
     * 权限数据集合
     */
    private Map<String, String> rules;
}
