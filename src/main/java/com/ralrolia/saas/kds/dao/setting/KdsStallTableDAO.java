/*
 * Writes and clears kds_stall_table rows that link stalls to tables. The single and list inserts
 * share one eleven-column statement, so a column change must be made to both.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsStallTableDAO {
    @Insert(sql = "insert into kds_stall_table (id,brand_id,shop_id,stall_id,table_id,table_name,status_flag,ext_info," +
            "gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsStallTableDO> stallTableDOList);

    @Insert(sql = "insert into kds_stall_table (id,brand_id,shop_id,stall_id,table_id,table_name,status_flag,ext_info," +
            "gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsStallTableDO kdsStallTableDO);

    /**
     * Unfiltered, so rows of any status_flag are dropped.
     */
    @Delete(sql = "delete from kds_stall_table")
    int deleteAll();

    /**
     * Runs a caller-built statement as given and returns an int count.
     */
    @Execute
    int execute(String sql);

    /**
     * Holds no SQL; the caller's string decides which KdsStallTableDO rows return, including
     * whether inactive ones are kept.
     */
    @ExecuteQuery
    List<KdsStallTableDO> executeQuery(String sql);

}
