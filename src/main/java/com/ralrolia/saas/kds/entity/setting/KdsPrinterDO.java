/*
 * Maps one row of the kds_printer table to a mutable Java object. Each field carries a Column
 * annotation that gives its column name, SQL type and length, and Lombok generates the getters,
 * setters and toString. The fields hold identifiers that scope the row to a brand and a shop, plus
 * the printer's name, kind and device type, its network address and port, its paper size, its
 * device brand, a version number, a status flag, free-form extra info, and create and modify
 * timestamps.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Table(name = "kds_printer")
@Setter
@Getter
@ToString(callSuper = true)
public class KdsPrinterDO {

    /**
     * id uses the Long wrapper rather than a primitive, so a newly constructed object holds null
     * here until a setter assigns a value.
     */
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

    @Column(columnName = "printer_name",
            columnLength = 64,
            columnType = "VARCHAR")
    private String printerName;

    /**
     * Kind, device type, port and the paper dimensions are declared INTEGER but held as Integer,
     * so each one reads as null when nothing has been set.
     */
    @Column(columnName = "printer_kind",
            columnLength = 10,
            columnType = "INTEGER"
    )
    private Integer printerKind;

    @Column(columnName = "device_type",
            columnLength = 10,
            columnType = "INTEGER"
    )
    private Integer deviceType;

    @Column(columnName = "address",
            columnLength = 64,
            columnType = "VARCHAR")
    private String address;

    @Column(columnName = "port",
            columnLength = 10,
            columnType = "INTEGER"
    )
    private Integer port;

    @Column(columnName = "paper_width",
            columnLength = 10,
            columnType = "INTEGER"
    )
    private Integer paperWidth;

    @Column(columnName = "paper_height",
            columnLength = 10,
            columnType = "INTEGER"
    )
    private Integer paperHeight;

    @Column(columnName = "device_brand_id",
            columnLength = 10,
            columnType = "INTEGER"
    )
    private Integer deviceBrandId;

    @Column(columnName = "device_brand_name",
            columnLength = 64,
            columnType = "VARCHAR")
    private String deviceBrandName;

    @Column(columnName = "version",
            columnLength = 20,
            columnType = "BIGINT")
    private Long version;

    @Column(columnName = "status_flag",
            columnLength = 32,
            columnType = "VARCHAR")
    private String statusFlag;

    /**
     * ext_info allows 2000 characters, which makes it by far the widest text column in this table.
     */
    @Column(columnName = "ext_info",
            columnLength = 2000,
            columnType = "VARCHAR")
    private String extInfo;

    /**
     * Both timestamps are java.util.Date, which is mutable, and a Lombok getter returns the
     * field's own reference, so changing the returned Date changes the entity.
     */
    @Column(columnName = "gmt_create",
            columnLength = 19,
            columnType = "TIMESTAMP")
    private Date gmtCreate;

    @Column(columnName = "gmt_modified",
            columnLength = 19,
            columnType = "TIMESTAMP")
    private Date gmtModified;

}
