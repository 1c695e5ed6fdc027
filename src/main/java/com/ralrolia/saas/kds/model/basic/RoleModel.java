/*
 * A role with its id and name, the accounts assigned to it, and its permissions as name-code
 * entries.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class RoleModel extends BaseModel {

    /** 角色标识 */
    private String roleId;

    /** 角色名称*/
    private String roleName;

    /** 角色账号 */
    private List<RoleAccountModel> roleAccountModels;

    /** 角色权限(名称-编码) */
    private List<RolePermissionModel> rolePermissionModels;

}
