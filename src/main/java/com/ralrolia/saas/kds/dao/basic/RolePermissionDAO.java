/*
 * SQLite DAO for the local role-permission table: a batch insert over thirteen columns and a
 * full-table delete.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface RolePermissionDAO {

    /**
     * The thirteen columns match thirteen placeholders by position, so add any new column and its
     * placeholder at the same spot.
     */
    @Insert(sql = "insert into alsc_saas_pos_role_permission (role_id,role_name,permission_code,permission_name,permission_type,rules,id,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<RolePermissionDO> rolePermissionList);

    /**
     * Clears the table entirely, including rows with status_flag 'N'.
     */
    @Delete(sql = "delete from alsc_saas_pos_role_permission")
    int deleteAll();
}
