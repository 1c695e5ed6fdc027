/*
 * Stores per-station printing settings in kds_printer_station, covering the make, bar code,
 * material, wait-call and refund ticket flags and the ticket styles. Fixed reads return only rows
 * with status_flag 'Y', and checkPrinterStationData counts those rows. executeQuery maps
 * caller-built SQL onto PrinterStationDO, a separate type from the KdsPrinterStationDO that insert
 * writes.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.entity.setting.PrinterStationDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsPrinterStationDAO {
    /**
     * Binds 19 values in the order of the column list, with id first and data_id last; batchInsert
     * uses the same statement.
     */
    @Insert(sql = "insert into kds_printer_station (id,brand_id,shop_id,station_id,make_flag,bar_code_flag,material_flag,material_bar_code_flag,wait_call_flag,printer_style,fulfill_ticket_style,refund_ticket_style,refund_ticket_flag,status_flag,heat_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsPrinterStationDO kdsPrinterStation);

    @Insert(sql = "insert into kds_printer_station (id,brand_id,shop_id,station_id,make_flag,bar_code_flag,material_flag,material_bar_code_flag,wait_call_flag,printer_style,fulfill_ticket_style,refund_ticket_style,refund_ticket_flag,status_flag,heat_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsPrinterStationDO> kdsPrinterStationList);

    /**
     * With limit 1 and no order by, if several active rows share a station_id, which one is
     * returned is not fixed.
     */
    @Select(sql = "select * from kds_printer_station where station_id = ? and status_flag = 'Y' limit 1")
    KdsPrinterStationDO queryPrinterStationByStationId(@Param("station_id") Long stationId);

    @Select(sql = "select * from kds_printer_station where status_flag = 'Y'")
    List<KdsPrinterStationDO> queryAll();

    /**
     * Deletes inactive rows as well as active ones.
     */
    @Delete(sql = "delete from kds_printer_station")
    int deleteAll();

    @Execute
    int execute(String sql);

    /**
     * Returns the number of active rows, for example 0 when the table is empty or every row is
     * inactive.
     */
    @Select(sql = "select count(*) from kds_printer_station where status_flag = 'Y'")
    int checkPrinterStationData();

    /**
     * Each returned row becomes a PrinterStationDO, so the caller's query decides which columns,
     * possibly joined from other tables, fill it.
     */
    @ExecuteQuery
    List<PrinterStationDO> executeQuery(String sql);
}
