/*
 * Buffers sync payloads in kds_sync_data_temp, grouped by domain and busi, with content holding
 * each record's data; rows are inserted one at a time and cleared per domain and busi pair or all
 * at once.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsSyncDataTempDAO {

    @Select(sql = "")
    List<KdsSyncDataTempDO> queryKdsSyncDataTempList(@Param("domain")String domain, @Param("busi")String busi, @Param("limit")Integer limit);

    @ExecuteQuery
    List<KdsSyncDataTempDO> executeQuerySql(String sql);

    @Execute
    Integer executeSql(String sql);

    /**
     * Clears one domain and busi group in full, ignoring status_flag, and returns the number of
     * rows removed.
     */
    @Delete(sql = "delete from kds_sync_data_temp where domain = ? and busi = ?")
    Integer deleteKdsSyncDataTemp(@Param("domain")String domain, @Param("busi")String busi);

    @Insert(sql = "insert into kds_sync_data_temp (record_id,domain,busi,content,status_flag,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsSyncDataTempDO kdsSyncDataTempDO);

    /**
     * Empties the table for every domain.
     */
    @Delete(sql = "delete from kds_sync_data_temp")
    int deleteAll();

}
