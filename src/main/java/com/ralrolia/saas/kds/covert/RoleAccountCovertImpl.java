/*
 * Copies role-account data between the DO and the model using the same ten fields in each
 * direction, so converting one way and back gives an object with equal field values.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;

public class RoleAccountCovertImpl implements RoleAccountCovert {

    @Override
    public RoleAccountModel covertToRoleAccountModel(RoleAccountDO rado) {
        // A null input gives null, not an empty model.
        if ( rado == null ) {
            return null;
        }

        RoleAccountModel roleAccountModel = new RoleAccountModel();

        // The ten fields are id, brand, shop, both timestamps, env, status flag, role id, role
        // name and employee id.
        roleAccountModel.setId( rado.getId() );
        roleAccountModel.setBrandId( rado.getBrandId() );
        roleAccountModel.setShopId( rado.getShopId() );
        roleAccountModel.setGmtCreate( rado.getGmtCreate() );
        roleAccountModel.setGmtModified( rado.getGmtModified() );
        roleAccountModel.setEnv( rado.getEnv() );
        roleAccountModel.setStatusFlag( rado.getStatusFlag() );
        roleAccountModel.setRoleId( rado.getRoleId() );
        roleAccountModel.setRoleName( rado.getRoleName() );
        roleAccountModel.setEmployeeId( rado.getEmployeeId() );

        return roleAccountModel;
    }

    @Override
    public RoleAccountDO covertToRoleAccountDO(RoleAccountModel roleAccountModel) {
        if ( roleAccountModel == null ) {
            return null;
        }

        // Writes the same ten fields back, so this method matches covertToRoleAccountModel. A
        // field added to one method must also be added to the other.
        RoleAccountDO roleAccountDO = new RoleAccountDO();

        roleAccountDO.setId( roleAccountModel.getId() );
        roleAccountDO.setBrandId( roleAccountModel.getBrandId() );
        roleAccountDO.setShopId( roleAccountModel.getShopId() );
        roleAccountDO.setGmtCreate( roleAccountModel.getGmtCreate() );
        roleAccountDO.setGmtModified( roleAccountModel.getGmtModified() );
        roleAccountDO.setEnv( roleAccountModel.getEnv() );
        roleAccountDO.setStatusFlag( roleAccountModel.getStatusFlag() );
        roleAccountDO.setRoleId( roleAccountModel.getRoleId() );
        roleAccountDO.setRoleName( roleAccountModel.getRoleName() );
        roleAccountDO.setEmployeeId( roleAccountModel.getEmployeeId() );

        return roleAccountDO;
    }
}
