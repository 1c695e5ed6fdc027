/*
 * Maps one row of alsc_saas_pos_role_account, which pairs a role, by ID and name, with an employee
 * account ID, adding these three columns to whatever BaseDO declares.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Getter and Setter sit on each field rather than the class, and ToString with callSuper puts
 * BaseDO's string ahead of these three fields; role_name allows 128 characters here.
 */
@Table(name = "alsc_saas_pos_role_account")
@ToString(callSuper = true)
public class RoleAccountDO extends BaseDO {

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
    @Column(columnName = "role_name", columnType = "VARCHAR", columnLength = 128)
    private String roleName;

    /**
     * 用户账号ID
     */
    @Getter
    @Setter
    @Column(columnName = "employee_id", columnType = "VARCHAR", columnLength = 64)
    private String employeeId;

}
