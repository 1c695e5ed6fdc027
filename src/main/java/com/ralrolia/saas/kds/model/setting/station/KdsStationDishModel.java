package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

/**
 * func : 商品信息
 */
@Data
public class KdsStationDishModel {

	/**
	 * 工位id
	 */
	private Long stationId;

	/**
	 * 商品编号
	 */
	private String spuId;
}
