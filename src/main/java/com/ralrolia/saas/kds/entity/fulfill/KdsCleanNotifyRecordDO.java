/*
 * Maps a row of kds_clean_notify_record, storing a clean time against a station and device
 * together with the operator; Lombok supplies getters, setters and a toString that includes BaseDO
 * fields.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_clean_notify_record")
public class KdsCleanNotifyRecordDO extends BaseDO {

    /**
     * Declared as BIGINT in the column annotation while the Java field is a String.
     */
    @Column(columnLength = 64,columnName = "station_id",columnType = "BIGINT")
    private String stationId;
    @Column(columnLength = 64,columnName = "device_id",columnType = "VARCHAR")
    private String deviceId;
    @Column(columnLength = 64,columnName = "clean_time",columnType = "TIMESTAMP")
    private Date   cleanTime;
    @Column(columnLength = 64,columnName = "operator_id",columnType = "VARCHAR")
    private String operatorId;
    @Column(columnLength = 128,columnName = "operator_name",columnType = "VARCHAR")
    private String operatorName;
}
