/*
 * Holds one device bound to a station within a brand and shop, with sync fields from its base
 * class, a status flag, string extension data and timestamps.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * func : KDS工位设备设置
 */
@Data
public class KdsStationDeviceModel extends BaseSyncModel {
	private Long id;

	/**
	 * 品牌ID
	 */
	private String brandId;

	/**
	 * 店铺id
	 */
	private String shopId;

	/**
	 * 工位id
	 */
	private Long stationId;

	/**
	 * 设备id
	 */
	private String deviceId;

	/**
	 * 状态
	 */
	private String statusFlag;

	/**
	 * 扩展字段
	 */
	private Map<String, String> extInfo;

	/**
	 * 创建时间
	 */
	private Date gmtCreate;

	/**
	 * 更新时间
	 */
	private Date gmtModified;
}
