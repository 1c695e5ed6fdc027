/*
 * Lombok data holder for a single print task record: its identifiers, target device and printer,
 * business and printer payloads, status, fail reason, channel, read flag and audit times. Status,
 * channel, read flag and data source are plain strings, so this class enforces no set of allowed
 * values.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.Date;

/**
 * The generated getters and setters pass the Date fields by reference, so changing a returned Date
 * also changes this object.
 */
@Data
public class PrinterTaskModel {
	/**
	 * 单据事务id
	 */
	private String taskId;
	/**
	 * 单据履约id
	 */
	private String fulfillCode;
	/**
	 * 业务单号
	 */
	private String businessNo;
	/**
	 * 单据序列号
	 */
	private String serialNo;
	/**
	 * 设备id
	 */
	private String deviceId;
	/**
	 * 打印机id
	 */
	private String printerId;
	/**
	 * 打印机名称
	 */
	private String printerName;
	/**
	 * 凭证类型
	 */
	private String receiptType;
	/**
	 * 业务数据
	 */
	private String businessData;
	/**
	 * 打印机数据
	 */
	private String printerData;
	/**
	 * 打印状态
	 */
	private String printerStatus;
	/**
	 * 失败原因
	 */
	private String failReason;
	/**
	 * 打印通道
	 */
	private String printChannel;
	/**
	 * 已读状态
	 */
	private String readFlag;
	/**
	 * 扩展信息
	 */
	private String extInfo;

	/**
	 * 创建时间
	 */
	private Date gmtCreate;
	/**
	 * 修改时间
	 */
	private Date gmtModified;

	/**
	 * 用户信息
	 */
	private UserInfo userInfo;
	/**
	 * 数据来源
	 */
	private String dataSource;
}
