/*
 * Maps one row of the kds_station table: the station's name and type, the printer bound to it
 * (source, id and name), a version number, a combo display flag, status, extra info and
 * timestamps. Lombok supplies the getters and toString, and each setter simply assigns its field.
 * @Table declares one index, on station_type, so queries that filter by type can use it. Other
 * columns, such as printer_id, have no declared index here.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Table(idx = @IndexModel(idxName = "idx_station_type", columnNames = {"station_type"}),name = "kds_station")
public class KdsStationDO {
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    @Column(columnName = "station_name", columnType = "VARCHAR", columnLength = 200)
    private String stationName;

    @Column(columnName = "station_type", columnType = "VARCHAR", columnLength = 64)
    private String stationType;

    @Column(columnName = "printer_source", columnType = "VARCHAR", columnLength = 64)
    private String printerSource;

    @Column(columnName = "printer_id", columnType = "VARCHAR", columnLength = 64)
    private String printerId;

    @Column(columnName = "printer_name", columnType = "VARCHAR", columnLength = 256)
    private String printerName;

    // The version is a Long that starts null, and nothing in this class raises it, so any
    // increment has to be done by the code that saves the row.
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    // The default "N" is declared only on the column, and the Java field itself starts null until
    // setComboShowFlag is called. Reading it on a fresh object therefore gives null, not "N".
    @Column(columnName = "combo_show_flag", columnType = "VARCHAR", columnLength = 8, defaultValue = "N")
    private String comboShowFlag;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    // A length of 19 matches a yyyy-MM-dd HH:mm:ss text value, which is 19 characters;
    // gmt_modified uses the same length.
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    // Keeps a reference to the given Date rather than a copy, so the caller must not reuse and
    // change that object.
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrinterSource(String printerSource) {
        this.printerSource = printerSource;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
