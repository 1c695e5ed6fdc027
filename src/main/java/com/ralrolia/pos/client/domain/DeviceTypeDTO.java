package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备型号对象
 */
@Data
public class DeviceTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 设备类型ID */
	private String deviceTypeId;
	/** 设备型号名称 */
	private String deviceTypeCode;
	/** 设备型号别名 */
	private String deviceTypeName;
	/** 父设备ID */
	private String parentId;
	/** 父设备名称 */
	private String parentName;
	/** 设备类别 1单体 2主机 ，3副机*/
	private Integer masterSlaveType;
	/** 图标类型 */
	private Integer pictureType;
	/** 设备类目编号 */
	private Integer number;
	/** 子设备型号集合 */
	private List<DeviceTypeDTO> subDeviceTypeList;


}
