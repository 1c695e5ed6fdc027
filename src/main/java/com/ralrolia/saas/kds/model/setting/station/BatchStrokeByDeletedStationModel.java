/*
 * Lombok data holder carrying the brand, the shop and the deleted station ids for a batch
 * strike-off.
 */
package com.ralrolia.saas.kds.model.setting.station;

import java.util.List;

import lombok.Data;

/**
 * 批量划菜已删除站点：品牌、门店与待处理的已删除站点ID
 */
@Data
public class BatchStrokeByDeletedStationModel {

    private String brandId;

    private String shopId;

    private List<Long> stationIds;

}
