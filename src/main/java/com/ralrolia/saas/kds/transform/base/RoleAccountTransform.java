/*
 * Declares the conversions for role-account bindings: building binding models from a role and its
 * employee ids, and mapping between stored DO records and models in both directions, one item or a
 * whole list at a time.
 */
package com.ralrolia.saas.kds.transform.base;

import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;

import java.util.List;

public interface RoleAccountTransform {
    List<RoleAccountModel> transToRoleAccountModels(String roleId, String roleName, List<String> employeeIds);

    RoleAccountModel transToRoleAccountModel(String roleId, String roleName, String employeeId);

    List<RoleAccountModel> transToRoleAccountModels(List<RoleAccountDO> rados);

    RoleAccountModel transToRoleAccountModel(RoleAccountDO rado);

    List<RoleAccountDO> transToRoleAccountDOS(List<RoleAccountModel> models);

    RoleAccountDO transToRoleAccountDO(RoleAccountModel model);

}
