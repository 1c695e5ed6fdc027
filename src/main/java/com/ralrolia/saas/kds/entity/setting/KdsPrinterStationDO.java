/*
 * Maps one row of kds_printer_station, a per-station set of print settings keyed by stationId. The
 * fields cover which ticket kinds to print, the ticket styles, the heat and wait-call flags, and a
 * status. The table annotation declares an index on station_id, so a station's rows can be found
 * through that index. The flags are strings rather than booleans. Three columns declare schema
 * defaults ("DISH", "DISH", "Y"), but the Java fields have no initializers, so a new object holds
 * null in them until set.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * idx_station_id is the only index on this table and covers station_id alone.
 */
@Table(name = "kds_printer_station", idx = {
        @IndexModel(columnNames = {"station_id"}, idxName = "idx_station_id")
})
@Setter
@Getter
@ToString(callSuper = true)
public class KdsPrinterStationDO {

    @Column(columnName = "id",
            columnLength = 20,
            columnType = "BIGINT")
    private Long id;

    @Column(columnName = "data_id",
            columnLength = 64,
            columnType = "VARCHAR")
    private String dataId;

    @Column(columnName = "brand_id",
            columnLength = 64,
            columnType = "VARCHAR")
    private String brandId;

    @Column(columnName = "shop_id",
            columnLength = 64,
            columnType = "VARCHAR")
    private String shopId;

    // stationId shares the BIGINT type and 20 length of id, unlike the brand and shop keys, which
    // are VARCHAR.
    @Column(columnName = "station_id",
            columnLength = 20,
            columnType = "BIGINT")
    private Long stationId;

    // makeFlag through waitCallFlag are VARCHAR(64) text, so callers compare string values.
    // refund_ticket_flag's default "Y" shows the form such a flag takes.
    @Column(columnName = "make_flag",
            columnLength = 64,
            columnType = "VARCHAR")
    private String makeFlag;

    @Column(columnName = "bar_code_flag",
            columnLength = 64,
            columnType = "VARCHAR")
    private String barCodeFlag;

    @Column(columnName = "material_flag",
            columnLength = 64,
            columnType = "VARCHAR")
    private String materialFlag;

    @Column(columnName = "material_bar_code_flag",
            columnLength = 64,
            columnType = "VARCHAR")
    private String materialBarCodeFlag;

    @Column(columnName = "wait_call_flag",
            columnLength = 64,
            columnType = "VARCHAR")
    private String waitCallFlag;

    @Column(columnName = "printer_style",
            columnLength = 64,
            columnType = "VARCHAR")
    private String printerStyle;

    // defaultValue belongs to the column description only. The Java field is not initialised, so
    // getFulfillTicketStyle returns null on a freshly built object until a setter runs.
    @Column(columnName = "fulfill_ticket_style",
            columnLength = 64,
            columnType = "VARCHAR", defaultValue = "DISH")
    private String fulfillTicketStyle;

    @Column(columnName = "refund_ticket_style",
            columnLength = 64,
            columnType = "VARCHAR", defaultValue = "DISH")
    private String refundTicketStyle;

    @Column(columnName = "refund_ticket_flag",
            columnLength = 64,
            columnType = "VARCHAR", defaultValue = "Y")
    private String refundTicketFlag;

    @Column(columnName = "status_flag",
            columnLength = 32,
            columnType = "VARCHAR")
    private String statusFlag;

    @Column(columnName = "heat_flag",
            columnLength = 64,
            columnType = "VARCHAR")
    private String heatFlag;

    @Column(columnName = "ext_info",
            columnLength = 2000,
            columnType = "VARCHAR")
    private String extInfo;

    @Column(columnName = "gmt_create",
            columnLength = 19,
            columnType = "TIMESTAMP")
    private Date gmtCreate;

    @Column(columnName = "gmt_modified",
            columnLength = 19,
            columnType = "TIMESTAMP")
    private Date gmtModified;

}
