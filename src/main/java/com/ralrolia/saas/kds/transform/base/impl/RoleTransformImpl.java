/*
 * Turns each RoleDTO into a RoleModel that holds the role's id and name plus two child lists. The
 * account bindings are built from the DTO's employee ids by RoleAccountTransform, and the
 * permission bindings from its permissions by RolePermissionTransform. Null or empty input gives
 * ListUtil.empty(), and otherwise there is one model per DTO, in order.
 */
package com.ralrolia.saas.kds.transform.base.impl;

import com.ralrolia.saas.kds.dto.basic.RoleDTO;
import com.ralrolia.saas.kds.model.basic.RoleModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.base.RoleAccountTransform;
import com.ralrolia.saas.kds.transform.base.RolePermissionTransform;
import com.ralrolia.saas.kds.transform.base.RoleTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RoleTransformImpl implements RoleTransform {

    @Autowired
    private RoleAccountTransform roleAccountTransform;
    @Autowired
    private RolePermissionTransform rolePermissionTransform;


    @Override
    public List<RoleModel> toRoleModels(List<RoleDTO> dtos) {
        if (CollectionUtil.isEmpty(dtos)) {
            return ListUtil.empty();
        }
        List<RoleModel> result = ListUtil.list(false);
        for (RoleDTO dto : dtos) {
            result.add(toRoleModel(dto));
        }
        return result;
    }

    @Override
    public RoleModel toRoleModel(RoleDTO dto) {
        // The dto must not be null, because its getters are called directly.
        RoleModel model = new RoleModel();
        model.setRoleId(dto.getRoleId());
        model.setRoleName(dto.getRoleName());

        // Both child lists get the parent's role id and name. The implementations in this package
        // return an empty list, not null, when the DTO has no employees or permissions.
        model.setRoleAccountModels(roleAccountTransform.transToRoleAccountModels(dto.getRoleId(), dto.getRoleName(), dto.getEmployeeIds()));
        model.setRolePermissionModels(rolePermissionTransform.transToRolePermissionModels(dto.getRoleId(), dto.getRoleName(), dto.getPermissions()));
        return model;
    }
}
