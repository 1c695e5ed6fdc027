/*
 * Stores per-order sync attempts in the SQLite table kds_order_sync_record and drives their retry
 * cycle. A record is live while sync_status is 'N' and status_flag is 'Y'. updateFail keeps a
 * record live and adds one to retry_count, while updateSuccess sets both status columns so the
 * record leaves the live set. selectRecords lists live rows still within a retry limit, and
 * deleteByTime removes old rows whatever their state.
 */
package com.ralrolia.saas.kds.dao.sync;

import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface KdsOrderSyncRecordDAO {

    @Insert(sql = "insert into kds_order_sync_record (id,brand_id,shop_id,order_id,retry_count," +
            "sync_status,sync_result,fail_reason,gmt_create,gmt_modified,env,status_flag) values " +
            "(? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsOrderSyncRecordDO kdsOrderSyncRecordDO);

    @Insert(sql = "insert into kds_order_sync_record (id,brand_id,shop_id,order_id,retry_count," +
            "sync_status,sync_result,fail_reason," +
            "gmt_create,gmt_modified,env,status_flag) values " +
            "(? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<KdsOrderSyncRecordDO> kdsOrderSyncRecordDOS);

    @Execute
    int executeSql(String sql);

    /**
     * Matches only live rows, so calling it after updateSuccess changes nothing and returns 0.
     * retry_count counts failures: a new row at 0 reads 2 after two failed attempts.
     */
    @Update(sql = "update kds_order_sync_record set " +
            "sync_result = 'N' , " +
            "fail_reason = ? , " +
            "retry_count = retry_count + 1," +
            " gmt_modified = ? " +
            "where order_id = ? and sync_status = 'N' and status_flag = 'Y'")
    int updateFail(@Param("order_id") String orderId,
                   @Param("fail_reason") String failReason,
                   @Param("gmt_modified") String gmtModified);

    @Update(sql = "update kds_order_sync_record set " +
            "sync_status = 'Y' , " +
            "sync_result = 'Y' , " +
            "status_flag = 'N' ," +
            " gmt_modified = ? " +
            "where order_id = ? and sync_status = 'N' and status_flag = 'Y'")
    int updateSuccess(@Param("order_id") String orderId,
                      @Param("gmt_modified") String gmtModified);

    /**
     * The limit is inclusive: with retryCount 3, rows that failed 0 to 3 times come back, newest
     * created first, and a row at 4 is skipped.
     */
    @Select(sql = "select * from kds_order_sync_record where retry_count <= ? and sync_status = 'N' " +
            "and status_flag = 'Y' order by gmt_create DESC")
    List<KdsOrderSyncRecordDO> selectRecords(@Param("retry_count")int retryCount);

    @Delete(sql = "delete from kds_order_sync_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified")String gmtModified);
}
