/*
 * Holds a station id and an spu id as a plain pair of mapped columns, with Lombok getters,
 * hand-written setters, no @Table and no toString.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

import lombok.Getter;

@Getter
public class KdsStationDishDO {

    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 64)
    private Long stationId;

    @Column(columnName = "spu_id", columnType = "VARCHAR", columnLength = 64)
    private String spuId;

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }
}
