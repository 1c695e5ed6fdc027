/*
 * Maps methods onto SQL for the alsc_saas_pos_account table, where status_flag 'Y' marks the rows
 * the reads return; each annotation holds the statement run for its method.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface AccountDAO {

    /**
     * Returns a list, so several active rows with one account_id all come back, and an unknown id
     * matches no rows.
     */
    @Select(sql = "select * from alsc_saas_pos_account where account_id = ? and status_flag = 'Y'")
    List<AccountDO> queryByAccountId(@Param("account_id")String accountId);

    @Select(sql ="select * from alsc_saas_pos_account where status_flag = 'Y'")
    List<AccountDO> queryAll();

    /**
     * Counts only active rows, so rows set to 'N' are left out.
     */
    @Select(sql ="select count(id) from alsc_saas_pos_account where status_flag = 'Y'")
    Integer queryCount();

    @Insert(sql = "insert into alsc_saas_pos_account (data_id,account_id,mobile,avatar_url,name,pwd_num,salt,is_admin,version,work_no,account_type,status_flag,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(AccountDO accountDO);

    /**
     * Removes every row whatever its status_flag, unlike the reads, which skip inactive rows.
     */
    @Delete(sql = "delete from alsc_saas_pos_account")
    int deleteAll();

    @Execute
    int execute(String sql);

    /**
     * Same statement as insert, with its 14 columns and 14 placeholders applied to each account in
     * the list.
     */
    @Insert(sql = "insert into alsc_saas_pos_account (data_id,account_id,mobile,avatar_url,name,pwd_num,salt,is_admin,version,work_no,account_type,status_flag,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<AccountDO> accountList);
}
