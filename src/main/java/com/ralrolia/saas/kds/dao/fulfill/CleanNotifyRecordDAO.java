/*
 * Declares the SQL for kds_clean_notify_record, rows that note a clean action for one station and
 * device, with an annotation-driven SQLite DAO layer binding arguments to the placeholders.
 * status_flag 'Y' marks a live record: invalidCleanNotify turns every row of a station/device pair
 * to 'N', and queryByStationIdAndDeviceId reads only 'Y' rows. Old rows are purged by
 * gmt_modified, and selectBySql runs caller-built SQL.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface CleanNotifyRecordDAO {
    /**
     * Placeholders are bound in the column order shown, once per list element; the single-row
     * insert below uses the same statement.
     */
    @Insert(sql = "insert into kds_clean_notify_record (id,brand_id,shop_id,station_id,device_id,clean_time,operator_id,operator_name,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<KdsCleanNotifyRecordDO> list);

    /**
     * The cutoff is passed as a String, so it must share the stored timestamp text format for < to
     * order rows correctly.
     */
    @Delete(sql = "delete from kds_clean_notify_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmt_modified);

    @Insert(sql = "insert into kds_clean_notify_record (id,brand_id,shop_id,station_id,device_id,clean_time,operator_id,operator_name,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsCleanNotifyRecordDO notifyRecord);

    /**
     * Sets 'N' on all rows of the pair whatever their current flag, so after this the query below
     * returns nothing until a new 'Y' row is inserted.
     */
    @Update(sql = "update kds_clean_notify_record set status_flag = 'N' where station_id = ? and device_id = ? ")
    int invalidCleanNotify(@Param("station_id") Long stationId, @Param("device_id") String deviceId);

    /**
     * With several 'Y' rows for the pair, limit 1 without order by leaves which row comes back
     * undefined.
     */
    @Select(sql = "select * from kds_clean_notify_record where station_id = ? and device_id = ? and status_flag = 'Y' limit 1 ")
    KdsCleanNotifyRecordDO queryByStationIdAndDeviceId(@Param("station_id") Long stationId,
                                                       @Param("device_id") String deviceId);

    /**
     * Runs caller-built SQL as given, with no parameter binding.
     */
    @ExecuteQuery
    List<KdsCleanNotifyRecordDO> selectBySql(String sql);
}
