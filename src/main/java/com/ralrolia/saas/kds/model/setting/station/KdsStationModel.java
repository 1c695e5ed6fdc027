/*
 * Holds one station's configuration: its stalls, its bound devices, and one kitchen, printer or
 * monitor sub-configuration chosen by stationType. Helper methods filter stalls by status flag and
 * turn them into id lists. Voice-warning lookup first picks the kitchen or monitor warning list by
 * station type, then searches that list by warning code.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseSyncModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class KdsStationModel extends BaseSyncModel {

	/**
	 * 主键id
	 */
	private Long id;

	/**
	 * 品牌id
	 */
	private String brandId;

	/**
	 * 门店id
	 */
	private String shopId;

	/**
	 * 工位名称
	 */
	private String stationName;

	/**
	 * 工位类型
	 */
	private String stationType;

	/**
	 * 打印数据来源
	 */
	private String printerSource;

	/**
	 * 打印机id
	 */
	private String printerId;

	/**
	 * 打印机名称
	 */
	private String printerName;

	/**
	 * 工位配置版本
	 */
	private Long version;

	/**
	 * 套餐中菜品是否单独展示
	 */
	private String comboShowFlag;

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

	/**
	 * 厨房配置
	 */
	private KdsKitchenStationModel kitchenStation;

	/**
	 * 打印机配置
	 */
	private KdsPrinterStationModel printerStation;

	/**
	 * 监视器配置
	 */
	private KdsMonitorStationModel monitorStation;

	/**
	 * 工位绑定的设备列表
	 */
	private List<KdsStationDeviceModel> stationDeviceList;

	/**
	 * 工位绑定的档口
	 */
	private List<KdsStationStallModel> stationStallList;

	/**
	 * 查询有效的工位档口列表
	 */
	public List<KdsStationStallModel> queryValidStationStallList() {
		// A missing or empty stall list gives a new ArrayList, so the caller always receives a
		// fresh list it can add to.
		if (CollectionUtil.isEmpty(stationStallList)) {
			return new ArrayList<>();
		}

		List<KdsStationStallModel> validStationStallList = new ArrayList<>();
		for (KdsStationStallModel stationStallModel : stationStallList) {
			// Keeps only stalls whose status flag YesOrNoEnum reads as true, in the same order as
			// stationStallList.
			if (YesOrNoEnum.isTrue(stationStallModel.getStatusFlag())) {
				validStationStallList.add(stationStallModel);
			}
		}
		return validStationStallList;
	}

	/**
	 * Stops fastjson from writing this derived getter into the station's JSON as if it were a
	 * field.
	 */
	@JSONField(serialize = false)
	public List<String> getAllStallIds() {
		if (CollectionUtil.isEmpty(stationStallList)) {
			return ListUtil.empty();
		}
		List<String> stallIds = ListUtil.list(false);
		// Every bound stall adds one id here, disabled ones included, unlike
		// queryValidStationStallList.
		for (KdsStationStallModel stationStallModel : stationStallList) {
			stallIds.add(String.valueOf(stationStallModel.getStallId()));
		}
		return stallIds;
	}

	@JSONField(serialize = false)
	public List<Long> getAllStallIdsLong() {
		if (CollectionUtil.isEmpty(stationStallList)) {
			return ListUtil.empty();
		}
		// Same walk as getAllStallIds, but keeps the ids as Long values rather than strings.
		List<Long> stallIds = ListUtil.list(false);
		for (KdsStationStallModel stationStallModel : stationStallList) {
			stallIds.add(stationStallModel.getStallId());
		}
		return stallIds;
	}

	public List<VoiceWarnModel> getVoiceWarnModels() {
		// Station types other than kitchen or monitor, such as a printer station, keep this empty
		// default.
		List<VoiceWarnModel> modelArrayList = ListUtil.empty();
		if (StringUtil.equals(stationType, StationTypeEnum.KITCHEN.getCode())) {
			// kitchenStation must be set when stationType is the kitchen code, or this call throws
			// a NullPointerException; monitorStation has the same rule below.
			modelArrayList = kitchenStation.getVoiceWarnList();
		} else if (StringUtil.equals(stationType, StationTypeEnum.MONITOR.getCode())) {
			modelArrayList = monitorStation.getVoiceWarnList();
		}
		return modelArrayList;
	}

	/**
	 * Returns null when the station has no warning list for its type or when no entry matches the
	 * requested code.
	 */
	public VoiceWarnModel getVoiceWarnModel(VoiceWarnEnum voiceWarnEnum) {
		List<VoiceWarnModel> voiceWarnModelList = getVoiceWarnModels();
		if (CollectionUtil.isEmpty(voiceWarnModelList)) {
			return null;
		}

		for (VoiceWarnModel voiceWarnModel : voiceWarnModelList) {
			// The first entry whose type equals the enum's code wins. For example, with entries of
			// types A, B, B, a request for B returns the first B.
			if (StringUtil.equals(voiceWarnModel.getType(), voiceWarnEnum.getCode())) {
				return voiceWarnModel;
			}
		}
		return null;
	}
}
