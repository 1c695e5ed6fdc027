/*
 * Declares SQLite access to kds_station. Both inserts share one fifteen-column statement. Fixed
 * reads filter on status_flag 'Y', except the lookup by id. The ExecuteQuery methods run
 * caller-supplied SQL mapped to stations, station dishes or a list of Long.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsStationDAO {
    @Insert(sql = "insert into kds_station (id,brand_id,shop_id,station_name,station_type,printer_source," +
            "printer_id,printer_name,version,combo_show_flag,status_flag,ext_info,gmt_create,gmt_modified," +
            "data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsStationDO> kdsStationDOList);

    @Insert(sql = "insert into kds_station (id,brand_id,shop_id,station_name,station_type,printer_source," +
            "printer_id,printer_name,version,combo_show_flag,status_flag,ext_info,gmt_create,gmt_modified," +
            "data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsStationDO kdsStationDO);

    @Delete(sql = "delete from kds_station")
    int deleteAll();

    @Execute
    int execute(String sql);

    @ExecuteQuery
    List<KdsStationDO> executeQuery(String sql);

    /**
     * Maps the caller's query to KdsStationDishDO rather than to stations, so the select decides
     * which dish columns are filled.
     */
    @ExecuteQuery
    List<KdsStationDishDO> queryPrinterStationDishes(String sql);

    /**
     * Returns active stations only, newest created first.
     */
    @Select(sql = "select * from kds_station where status_flag = 'Y' order by gmt_create desc")
    List<KdsStationDO> queryStationList();

    /**
     * Has no status filter, so an inactive station is still returned; limit 1 yields at most one
     * row.
     */
    @Select(sql = "select * from kds_station where id = ? limit 1")
    KdsStationDO queryStationById(@Param("id") Long stationId);

    @ExecuteQuery
    List<Long> listIdBySql(String sql);


    /**
     * The left join plus d.id is not null keeps only stations with at least one device row,
     * whatever that row's status_flag. A station with several device rows appears once per row,
     * and the most recently modified come first.
     */
    @Select(sql = "select s.* from kds_station s left join kds_station_device d on s.id = d.station_id where s.station_type = ? and s.status_flag = 'Y' and d.id is not null order by s.gmt_modified desc")
    List<KdsStationDO> queryBoundStationList(@Param("s.station_type") String stationType);
}
