/*
 * Manages kds_station_device rows that bind devices to stations. Bindings are inserted singly or
 * in lists, rewritten by id, and removed outright by station or by station and device. They are
 * read by shop, or by shop and station, with status_flag 'Y', or by id without that filter.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface KdsStationDeviceDAO {


    /**
     * Has no filter, so every binding row goes.
     */
    @Delete(sql = "delete from kds_station_device")
    int deleteAll();


    @Execute
    int execute(String sql);


    /**
     * Ten columns pair with ten placeholders, and batchInsert repeats the same statement.
     */
    @Insert(sql = "insert into kds_station_device (id,brand_id,shop_id,station_id,device_id,status_flag,ext_info," +
            "gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsStationDeviceDO kdsStationDeviceDO);

    /**
     * 批量插入
     */
    @Insert(sql = "insert into kds_station_device (id,brand_id,shop_id,station_id,device_id,status_flag,ext_info," +
            "gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsStationDeviceDO> kdsStationDeviceDOS);


    /**
     * Placeholders bind in the listed order, with id last for the where clause. brand_id and
     * shop_id are not in the set list and keep their stored values.
     */
    @Update(sql = "update kds_station_device set gmt_create = ? , gmt_modified = ? , ext_info = ? , status_flag = ? , " +
            "device_id = ? , station_id = ? , data_id = ? where id = ?")
    int update(KdsStationDeviceDO kdsStationDeviceDO);


    /**
     * Physically deletes one station-device pair rather than changing status_flag.
     */
    @Delete(sql = "delete from kds_station_device where station_id = ? and device_id = ?")
    int deleteStationDevice(@Param("station_id") Long station_id,
                            @Param("device_id") String device_id);

    /**
     * Drops every binding of the station, whichever device or status.
     */
    @Delete(sql = "delete from kds_station_device where station_id = ?")
    int deleteStationDevice(@Param("station_id") Long station_id);


    /**
     * Returns the active bindings of every station in the shop.
     */
    @Select(sql = "select * from kds_station_device where shop_id = ? and status_flag = 'Y' ")
    List<KdsStationDeviceDO> getStationDeviceList(@Param("shop_id") String shopId);


    @Select(sql = "select * from kds_station_device where shop_id = ? and station_id = ? and status_flag = 'Y' ")
    List<KdsStationDeviceDO> queryBindDeviceByStationId(@Param("shop_id") String shopId,
                                                        @Param("station_id") Long stationId);

    @ExecuteQuery
    List<String> queryDeviceIdList(String sql);

    /**
     * Ascending gmt_create with limit 1 picks the earliest-created active binding of the station.
     */
    @Select(sql = "select * from kds_station_device where status_flag = 'Y' and station_id = ? order by gmt_create limit 1")
    KdsStationDeviceDO getStationDeviceByStationId(@Param("station_id") Long station_id);

    /**
     * Has no status filter, so inactive rows are found too.
     */
    @Select(sql = "select * from kds_station_device where id = ?")
    KdsStationDeviceDO selectById(@Param("id") Long Id);

}
