/*
 * Holds one row of five mapped columns: a station id and a stall id, the stall name, a flag string
 * and a sort value. Lombok generates the getters and toString, and the setters are written out by
 * hand. Unlike the table classes beside it, it carries no @Table annotation, so it declares no
 * table name or indexes of its own.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class KdsStallFlowDO {

    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 20)
    private Long stationId;

    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 20)
    private Long stallId;

    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 64)
    private String stallName;

    @Column(columnName = "net_dish_flag", columnType = "VARCHAR", columnLength = 32)
    private String netDishFlag;

    /**
     * The sort value is kept as VARCHAR, so a plain String comparison orders "10" before "9".
     */
    @Column(columnName = "sort", columnType = "VARCHAR", columnLength = 32)
    private String sort;

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }
}
