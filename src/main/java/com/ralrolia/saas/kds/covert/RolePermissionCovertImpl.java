/*
 * Copies role-permission data from a permission DTO, and between the DO and the model, returning
 * null for a null input. The rules map is never passed on as is: each method puts its contents
 * into a new HashMap. Adding or removing keys on the result therefore leaves the source map
 * untouched, while the keys and values themselves remain the same objects.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.PermissionDTO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;

import java.util.HashMap;
import java.util.Map;

public class RolePermissionCovertImpl implements RolePermissionCovert {

    @Override
    public RolePermissionModel covertToRolePermissionModel(PermissionDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RolePermissionModel rolePermissionModel = new RolePermissionModel();

        // The DTO's type, code and name go into the permission fields. Only these and rules are
        // set, so id, role, brand, shop, env, status flag and timestamps stay unset on the model.
        rolePermissionModel.setPermissionType( dto.getType() );
        rolePermissionModel.setPermissionCode( dto.getCode() );
        rolePermissionModel.setPermissionName( dto.getName() );
        // rules is a raw Map, so the copy is unchecked, and a null map stays null rather than
        // becoming empty.
        Map rules = dto.getRules();
        if ( rules != null ) {
            rolePermissionModel.setRules( new HashMap( rules ) );
        }
        else {
            rolePermissionModel.setRules( null );
        }

        return rolePermissionModel;
    }

    @Override
    public RolePermissionModel covertToRolePermissionModel(RolePermissionDO rolePermissionDO) {
        if ( rolePermissionDO == null ) {
            return null;
        }

        RolePermissionModel rolePermissionModel = new RolePermissionModel();

        // From the DO all twelve fields are copied, including the role id and name that the DTO
        // path does not supply.
        rolePermissionModel.setId( rolePermissionDO.getId() );
        rolePermissionModel.setBrandId( rolePermissionDO.getBrandId() );
        rolePermissionModel.setShopId( rolePermissionDO.getShopId() );
        rolePermissionModel.setGmtCreate( rolePermissionDO.getGmtCreate() );
        rolePermissionModel.setGmtModified( rolePermissionDO.getGmtModified() );
        rolePermissionModel.setEnv( rolePermissionDO.getEnv() );
        rolePermissionModel.setStatusFlag( rolePermissionDO.getStatusFlag() );
        rolePermissionModel.setRoleId( rolePermissionDO.getRoleId() );
        rolePermissionModel.setRoleName( rolePermissionDO.getRoleName() );
        rolePermissionModel.setPermissionCode( rolePermissionDO.getPermissionCode() );
        rolePermissionModel.setPermissionName( rolePermissionDO.getPermissionName() );
        rolePermissionModel.setPermissionType( rolePermissionDO.getPermissionType() );
        // This is a shallow copy again: with rules {a=1}, the model gets its own map holding a=1,
        // and later puts on that map do not reach the DO.
        Map rules = rolePermissionDO.getRules();
        if ( rules != null ) {
            rolePermissionModel.setRules( new HashMap( rules ) );
        }
        else {
            rolePermissionModel.setRules( null );
        }

        return rolePermissionModel;
    }

    @Override
    public RolePermissionDO covertToRolePermissionDO(RolePermissionModel rolePermissionModel) {
        if ( rolePermissionModel == null ) {
            return null;
        }

        RolePermissionDO rolePermissionDO = new RolePermissionDO();

        // Does the reverse of the DO-to-model method with the same twelve fields plus rules, so a
        // round trip yields equal values.
        rolePermissionDO.setId( rolePermissionModel.getId() );
        rolePermissionDO.setBrandId( rolePermissionModel.getBrandId() );
        rolePermissionDO.setShopId( rolePermissionModel.getShopId() );
        rolePermissionDO.setGmtCreate( rolePermissionModel.getGmtCreate() );
        rolePermissionDO.setGmtModified( rolePermissionModel.getGmtModified() );
        rolePermissionDO.setEnv( rolePermissionModel.getEnv() );
        rolePermissionDO.setStatusFlag( rolePermissionModel.getStatusFlag() );
        rolePermissionDO.setRoleId( rolePermissionModel.getRoleId() );
        rolePermissionDO.setRoleName( rolePermissionModel.getRoleName() );
        rolePermissionDO.setPermissionCode( rolePermissionModel.getPermissionCode() );
        rolePermissionDO.setPermissionName( rolePermissionModel.getPermissionName() );
        rolePermissionDO.setPermissionType( rolePermissionModel.getPermissionType() );
        Map rules = rolePermissionModel.getRules();
        if ( rules != null ) {
            rolePermissionDO.setRules( new HashMap( rules ) );
        }
        else {
            rolePermissionDO.setRules( null );
        }

        return rolePermissionDO;
    }
}
