/*
 * Declares the SQL for kds_notify_record, rows holding a notification per order and fulfill code
 * with operate type, time, content and version. Records are inserted singly or in batch, read back
 * newer than an operate_time, purged by gmt_modified, or read through caller-built SQL.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface NotifyRecordDAO {
    @Insert(sql = "insert into kds_notify_record (id,brand_id,shop_id,order_id,fulfill_code,operate_type,operate_time,content,operator_id,operator_name,version,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<KdsNotifyRecordDO> records);

    /**
     * Purges by gmt_modified, while selectByOperateTime filters on operate_time, so the two
     * cutoffs work on different columns.
     */
    @Delete(sql = "delete from kds_notify_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmt_modified);

    @Insert(sql = "insert into kds_notify_record (id,brand_id,shop_id,order_id,fulfill_code,operate_type,operate_time,content,operator_id,operator_name,version,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsNotifyRecordDO record);

    /**
     * Newest operate_time first and, within the same time, highest version first, so among rows of
     * one order the first one seen is the latest.
     */
    @Select(sql = "select * from kds_notify_record where operate_time > ? order by operate_time DESC,version DESC")
    List<KdsNotifyRecordDO> selectByOperateTime(@Param("operate_time") String operate_time);

    /**
     * Rows from the caller's SQL are mapped onto TaskDO, not onto the notify record type.
     */
    @ExecuteQuery
    List<TaskDO> selectBySql(String sql);
}
