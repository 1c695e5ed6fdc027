/*
 * Maps a row of kds_operate_record, storing an operation's type, status, short content, longer
 * data text and operator against a station id; Lombok supplies the accessors and a toString that
 * includes BaseDO fields.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The idx_station_id index on station_id lets queries that filter by station use the index instead
 * of scanning the whole table.
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_operate_record",
        idx = {@IndexModel(idxName = "idx_station_id",columnNames = "station_id")})
public class OperateRecordDO extends BaseDO {

    @Column(columnLength = 64,columnName = "station_id",columnType = "BIGINT")
    private Long stationId;
    @Column(columnLength = 128,columnName = "content",columnType = "VARCHAR")
    private String content;
    @Column(columnLength = 32,columnName = "type",columnType = "VARCHAR")
    private String type;
    // Declared length 2048, the largest of any column in this table.
    @Column(columnLength = 2048,columnName = "data",columnType = "VARCHAR")
    private String data;
    @Column(columnLength = 32,columnName = "status",columnType = "VARCHAR")
    private String status;
    @Column(columnLength = 64,columnName = "operator_id",columnType = "VARCHAR")
    private String operatorId;
    @Column(columnLength = 64,columnName = "operator_name",columnType = "VARCHAR")
    private String operatorName;


}
