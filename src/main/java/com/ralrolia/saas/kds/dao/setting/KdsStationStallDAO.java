/*
 * Stores kds_station_stall links between stations and stalls, each carrying a fulfill_capacity.
 * Both inserts share one eleven-column statement, and deleteAll empties the table. Reads return
 * active links for one station or for all stations, or whatever rows caller-built SQL selects.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsStationStallDAO {
    @Insert(sql = "insert into kds_station_stall (id,brand_id,shop_id,station_id,stall_id,fulfill_capacity," +
            "status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsStationStallDO> kdsStationStallDOList);

    @Insert(sql = "insert into kds_station_stall (id,brand_id,shop_id,station_id,stall_id,fulfill_capacity," +
            "status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsStationStallDO stationStallDO);

    /**
     * Unfiltered delete of all link rows.
     */
    @Delete(sql = "delete from kds_station_stall")
    int deleteAll();

    @Execute
    int execute(String sql);

    /**
     * Returns link rows, not stall rows, and only the 'Y' links of the given station.
     */
    @Select(sql = "select * from kds_station_stall where station_id = ? and status_flag = 'Y'")
    List<KdsStationStallDO> queryKitchenStationByStationId(@Param("station_id") Long stationId);

    /**
     * Holds no SQL; the caller's string decides filtering and order.
     */
    @ExecuteQuery
    List<KdsStationStallDO> queryStationStallsBySql(String sql);

    /**
     * Returns all active links across stations, in no stated order.
     */
    @Select(sql = "select * from kds_station_stall where status_flag = 'Y'")
    List<KdsStationStallDO> queryAllStationStalls();
}
