package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBasePageRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分页查询参数
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class PageQueryPrinterModelRequest extends IotBasePageRequest {

	/**
	 * 打印机编码
	 */
	private Integer code;

	/**
	 * 打印机型号
	 */
	private String modelName;

	/**
	 * 打印机品牌编码
	 */
	private Integer brandCode;

	/**
	 * 品牌名称
	 */
	private String brandName;

	/**
	 * 打印机类型
	 */
	private Integer printerType;

	/**
	 * 打印机类别
	 */
	private Integer printerKind;

}
