/*
 * Stores kitchen station settings in kds_kitchen_station, covering the station view, voice
 * warning, calls and pass-ticket and label printing. Lookups return only rows with status_flag
 * 'Y', while deleteAll clears every row, so the settings can be replaced by deleting and then
 * inserting.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsKitchenStationDAO {
    /**
     * Binds 22 values in the order of the column list, with id first and data_id last; batchInsert
     * uses the same statement.
     */
    @Insert(sql = "insert into kds_kitchen_station (id,brand_id,shop_id,station_id,station_view,voice_warn,call_setting,print_pass_flag,print_mode,pass_ticket_style,print_opportunity,print_fulfill_code_flag,label_print_flag,label_printer_id,label_printer_name,label_print_opportunity,label_merge_dish_flag,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsKitchenStationDO kdsKitchenStation);

    @Insert(sql = "insert into kds_kitchen_station (id,brand_id,shop_id,station_id,station_view,voice_warn,call_setting,print_pass_flag,print_mode,pass_ticket_style,print_opportunity,print_fulfill_code_flag,label_print_flag,label_printer_id,label_printer_name,label_print_opportunity,label_merge_dish_flag,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<KdsKitchenStationDO> kdsKitchenStationList);

    /**
     * With limit 1 and no order by, if several active rows share a station_id, which one is
     * returned is not fixed.
     */
    @Select(sql = "select * from kds_kitchen_station where station_id = ? and status_flag = 'Y' limit 1")
    KdsKitchenStationDO queryKitchenStationByStationId(@Param("station_id") Long stationId);

    /**
     * Returns only active rows, in no stated order.
     */
    @Select(sql = "select * from kds_kitchen_station where status_flag = 'Y'")
    List<KdsKitchenStationDO> queryAll();

    /**
     * Deletes inactive rows as well as active ones.
     */
    @Delete(sql = "delete from kds_kitchen_station")
    int deleteAll();

    /**
     * Runs a caller-built statement that returns no rows.
     */
    @Execute
    int execute(String sql);

}
