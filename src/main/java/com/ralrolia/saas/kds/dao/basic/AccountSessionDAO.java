/*
 * Handles login sessions in two steps: updateByIdentity or updateByToken turn active rows inactive
 * and stamp biz_modified, and delete later purges inactive rows older than a cutoff, while
 * queryAll lists only active ones.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface AccountSessionDAO {

    @Insert(sql = "insert into alsc_saas_pos_account_session (account_id,token,identity,login_source,login_device_id,login_ts,ttl,biz_modified,status_flag,gmt_create,gmt_modified) values (? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
    int insert(AccountSessionDO sessionDO);

    @Select(sql ="select * from alsc_saas_pos_account_session where status_flag = 'Y'")
    List<AccountSessionDO> queryAll();

    /**
     * Closes every active session with this identity, not just one, and returns how many rows were
     * switched to 'N'.
     */
    @Update(sql = "update alsc_saas_pos_account_session set status_flag = 'N' , biz_modified = ? where identity = ? and status_flag = 'Y'")
    int updateByIdentity(@Param("biz_modified")long biz_modified, @Param("identity") String identity);

    @Update(sql = "update alsc_saas_pos_account_session set status_flag = 'N' , biz_modified = ? where token = ? and status_flag = 'Y'")
    int updateByToken(@Param("biz_modified")long biz_modified, @Param("token") String token);

    /**
     * Only rows already set to 'N' are removed; for example, a cutoff of 1000 deletes a row
     * stamped 999 but keeps one stamped 1000, and active sessions stay whatever their age.
     */
    @Delete(sql = "delete from alsc_saas_pos_account_session where biz_modified < ? and status_flag = 'N'")
    int delete(@Param("biz_modified")long biz_modified);
}
