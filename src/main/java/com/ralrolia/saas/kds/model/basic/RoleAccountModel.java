/*
 * Links one employee to a role by role id and name.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

@Data
public class RoleAccountModel extends BaseModel {

    /** 角色标识 */
    private String roleId;

    /** 角色名称*/
    private String roleName;

    /** 员工ID */
    private String employeeId;
}
