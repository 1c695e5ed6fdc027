/*
 * Contract for role-permission relations with the same pair of operations, a full delete and a
 * batch insert, each returning an int.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.RolePermissionModel;

import java.util.List;

public interface RolePermissionRepository {
    /**
     * 删除全部
     */
    int deleteAll();

    /**
     * 批量保存角色权限关系
     *
     * @param rolePermissionList
     * @return
     */
    int insert(List<RolePermissionModel> rolePermissionList);
}
