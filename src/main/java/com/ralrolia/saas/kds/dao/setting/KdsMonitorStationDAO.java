/*
 * Stores monitor station settings in kds_monitor_station, one row per station with its voice
 * warning and ext_info. Reads return only rows with status_flag 'Y', while deleteAll clears every
 * row.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsMonitorStationDAO {
    /**
     * Binds ten values in the order of the column list, from id through data_id; batchInsert uses
     * the same statement.
     */
    @Insert(sql = "insert into kds_monitor_station (id,brand_id,shop_id,station_id,voice_warn,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsMonitorStationDO kdsMonitorStation);

    @Insert(sql = "insert into kds_monitor_station (id,brand_id,shop_id,station_id,voice_warn,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsMonitorStationDO> kdsMonitorStationList);

    /**
     * With limit 1 and no order by, if several active rows share a station_id, which one is
     * returned is not fixed.
     */
    @Select(sql = "select * from kds_monitor_station where station_id = ? and status_flag = 'Y' limit 1")
    KdsMonitorStationDO queryMonitorStationByStationId(@Param("station_id") Long stationId);

    @Select(sql = "select * from kds_monitor_station where status_flag = 'Y'")
    List<KdsMonitorStationDO> queryAll();

    /**
     * Deletes inactive rows as well as active ones.
     */
    @Delete(sql = "delete from kds_monitor_station")
    int deleteAll();

    /**
     * Runs a caller-built statement that returns no rows.
     */
    @Execute
    int execute(String sql);
}
