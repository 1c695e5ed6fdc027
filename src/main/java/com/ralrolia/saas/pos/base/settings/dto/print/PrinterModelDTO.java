/*
 * Describes one printer model as a mutable bean: brand and model identity, a technical and a
 * logical type code, switches for ring, concentration, two-color and image printing, and the
 * papers, ports, firmware and status that go with it. Values pass through plain accessors with no
 * checks. The primitive int and boolean fields default to 0 and false and cannot mark a value as
 * unset, while the boxed Integer and Boolean fields start null.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.base.settings.model.PrinterPaperModel;
import com.ralrolia.saas.pos.base.settings.model.PrinterPortModel;

import java.util.List;

//打印机型号
public class PrinterModelDTO {
	/**
	 * Primitive, so an instance that was never filled in reports brand 0 rather than null.
	 */
	private int brandId;//品牌id
	private String brandName;//品牌名称
	private int modelId;//型号id
	private String modelName;//型号名称
	private int printerKind;//打印机技术类型
	private int deviceType;//打印机逻辑类型
	private boolean isSupportRing;//是否支持响铃
	private boolean isSupportConcentration;//是否支持打印浓度
	private boolean adapterFlag;//是否是智能适配目录
	/**
	 * maxPaper and defaultPaper use PrinterPaperModel while supportPapers holds PrinterPaperDTO.
	 * Nothing here checks that the default fits within the maximum or appears in the list.
	 */
	private PrinterPaperModel maxPaper;//最大纸
	private PrinterPaperModel defaultPaper;//默认纸
	private List<PrinterPaperDTO> supportPapers;//支持的纸张列表
	private List<Integer> deviceTypes;
	private String firmwareVersion;// 固件版本
	/**
	 * port and ports are separate fields with independent setters. Setting one does not change the
	 * other.
	 */
	private Integer port;
	private PrinterPortModel ports;
	private Integer status;
	/**
	 * Kept as a boxed Integer rather than a boolean, so it may be null, 0 or another number.
	 * Callers must not assume two states.
	 */
	private Integer supportTwoColor;//是否支持双色打印
	/**
	 * Boxed and null until set. Unboxing it to boolean without a null check throws
	 * NullPointerException.
	 */
	private Boolean statusDetectionDefault;//是否支持打印机检测
	private Boolean printImage;//是否支持图片打印
	public Integer getSupportTwoColor() {
		return supportTwoColor;
	}

	public void setSupportTwoColor(Integer supportTwoColor) {
		this.supportTwoColor = supportTwoColor;
	}

	public int getBrandId() {
		return brandId;
	}
	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public int getModelId() {
		return modelId;
	}
	public void setModelId(int modelId) {
		this.modelId = modelId;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	/**
	 * Returns the stored list reference itself, so changes made to it alter this object's data.
	 */
	public List<PrinterPaperDTO> getSupportPapers() {
		return supportPapers;
	}
	public void setSupportPapers(List<PrinterPaperDTO> supportPapers) {
		this.supportPapers = supportPapers;
	}
	public int getPrinterKind() {
		return printerKind;
	}
	public void setPrinterKind(int printerKind) {
		this.printerKind = printerKind;
	}
	public int getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}


	/**
	 * Reads the same field as isSupportRing. Both accessor names are kept so mappers using either
	 * naming style see one value.
	 */
	public boolean getIsSupportRing() {
		return isSupportRing;
	}
	public void setIsSupportRing(boolean isSupportRing) {
		this.isSupportRing = isSupportRing;
	}
	public boolean getIsSupportConcentration() {
		return isSupportConcentration;
	}
	public void setIsSupportConcentration(boolean isSupportConcentration) {
		this.isSupportConcentration = isSupportConcentration;
	}

	public boolean isAdapterFlag() {
		return adapterFlag;
	}

	public void setAdapterFlag(boolean adapterFlag) {
		this.adapterFlag = adapterFlag;
	}

	/**
	 * Second accessor pair for the ring field, sharing storage with getIsSupportRing and
	 * setIsSupportRing. A write through either pair is seen by both.
	 */
	public boolean isSupportRing() {
		return isSupportRing;
	}

	public void setSupportRing(boolean supportRing) {
		isSupportRing = supportRing;
	}

	/**
	 * Shares its field with getIsSupportConcentration and setIsSupportConcentration, in the same
	 * way as the ring accessors.
	 */
	public boolean isSupportConcentration() {
		return isSupportConcentration;
	}

	public void setSupportConcentration(boolean supportConcentration) {
		isSupportConcentration = supportConcentration;
	}

	public PrinterPaperModel getMaxPaper() {
		return maxPaper;
	}

	public void setMaxPaper(PrinterPaperModel maxPaper) {
		this.maxPaper = maxPaper;
	}

	public PrinterPaperModel getDefaultPaper() {
		return defaultPaper;
	}

	public void setDefaultPaper(PrinterPaperModel defaultPaper) {
		this.defaultPaper = defaultPaper;
	}

	public List<Integer> getDeviceTypes() {
		return deviceTypes;
	}

	public void setDeviceTypes(List<Integer> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public PrinterPortModel getPorts() {
		return ports;
	}

	public void setPorts(PrinterPortModel ports) {
		this.ports = ports;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Boolean getStatusDetectionDefault() {
		return statusDetectionDefault;
	}

	public void setStatusDetectionDefault(Boolean statusDetectionDefault) {
		this.statusDetectionDefault = statusDetectionDefault;
	}

	public Boolean getPrintImage() {
		return printImage;
	}

	public void setPrintImage(Boolean printImage) {
		this.printImage = printImage;
	}
}
