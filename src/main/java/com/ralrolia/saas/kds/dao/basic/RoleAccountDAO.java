/*
 * Holds role-to-employee links in alsc_saas_pos_role_account; reads return only active rows, and
 * writes are a single insert, a batch insert or a full wipe.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface RoleAccountDAO {


    @Select(sql = "select * from alsc_saas_pos_role_account where status_flag = 'Y'")
    List<RoleAccountDO> queryAll();

    /**
     * Ten columns map to ten placeholders, with the role fields first and the row id fourth.
     */
    @Insert(sql = "insert into alsc_saas_pos_role_account (role_id,role_name,employee_id,id,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(RoleAccountDO roleAccount);

    /**
     * Removes every row, active or not.
     */
    @Delete(sql = "delete from alsc_saas_pos_role_account")
    int deleteAll();

    /**
     * Applies the insert statement to each element of the list.
     */
    @Insert(sql = "insert into alsc_saas_pos_role_account (role_id,role_name,employee_id,id,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<RoleAccountDO> roleAccountList);
}
