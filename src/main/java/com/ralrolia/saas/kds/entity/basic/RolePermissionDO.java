/*
 * Maps one row of alsc_saas_pos_role_permission, which grants a permission, given by code, name
 * and type, to a role. role_id is the column it shares with RoleAccountDO, so rows of the two
 * tables can be matched on it to go from an employee account to that role's permissions.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The rules field is a map of string keys to string values, while its column is declared as
 * VARCHAR of length 512, so storing it needs a conversion to text that this class does not
 * perform. role_name is declared with length 64 here, against 128 in RoleAccountDO.
 */
@Table(name = "alsc_saas_pos_role_permission")
@ToString(callSuper = true)
public class RolePermissionDO extends BaseDO {

    /**
     * 角色ID
     */
    @Getter
    @Setter
    @Column(columnName = "role_id", columnType = "VARCHAR", columnLength = 64)
    private String roleId;

    /**
     * 角色名称
     */
    @Getter
    @Setter
    @Column(columnName = "role_name", columnType = "VARCHAR", columnLength = 64)
    private String roleName;

    /**
     * 权限编码
     */
    @Getter
    @Setter
    @Column(columnName = "permission_code", columnType = "VARCHAR", columnLength = 128)
    private String permissionCode;

    /**
     * 权限名称
     */
    @Getter
    @Setter
    @Column(columnName = "permission_name", columnType = "VARCHAR", columnLength = 128)
    private String permissionName;

    /**
     * 权限类型
     */
    @Getter
    @Setter
    @Column(columnName = "permission_type", columnType = "VARCHAR", columnLength = 64)
    private String permissionType;

    /**
     * 权限数据集合
     */
    @Getter
    @Setter
    @Column(columnName = "rules", columnType = "VARCHAR", columnLength = 512)
    private Map<String, String> rules;

}
