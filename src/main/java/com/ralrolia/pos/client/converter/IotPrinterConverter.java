/*
 * Turns an IotPrinterDTO into an IotPrinterLogDTO for logging by swapping printer kind and device
 * type codes for their enum descriptions and the integer flags for text labels, while every other
 * field is copied unchanged.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.IotPrinterDTO;
import com.ralrolia.pos.client.domain.IotPrinterLogDTO;
import com.ralrolia.pos.client.enums.PrinterKindEnum;
import com.ralrolia.pos.client.enums.PrinterTypeEnum;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class IotPrinterConverter {

    /**
     * iotPrinter must be non-null. A kind or device type code that its enum does not resolve
     * leaves the field unset instead of storing the raw code.
     */
    public static IotPrinterLogDTO convert(IotPrinterDTO iotPrinter) {
        IotPrinterLogDTO converted = new IotPrinterLogDTO();
        converted.setName(iotPrinter.getName());
        PrinterKindEnum printerKindEnum = PrinterKindEnum.getByCode(iotPrinter.getPrinterKind());
        if (printerKindEnum != null) {
            converted.setPrinterKind(printerKindEnum.getDesc());
        }
        PrinterTypeEnum printerTypeEnum = PrinterTypeEnum.getByCode(iotPrinter.getDeviceType());
        if (printerTypeEnum != null) {
            converted.setDeviceType(printerTypeEnum.getDesc());
        }
        converted.setDeviceModelName(iotPrinter.getDeviceModelName());
        converted.setDeviceBrandName(iotPrinter.getDeviceBrandName());
        // Flag rule used four times: null gives an empty string, exactly 1 gives the first label,
        // and any other value, such as 0 or 5, gives the second; the null check comes first so the
        // Integer is never unboxed when null.
        converted.setIsOpenBakPrinter(Objects.isNull(iotPrinter.getIsOpenBakPrinter())
                ? StringUtils.EMPTY : iotPrinter.getIsOpenBakPrinter() == 1 ? "开启" : "不开启");
        converted.setBakPrinterDeviceId(iotPrinter.getBakPrinterDeviceId());
        converted.setAddress(iotPrinter.getAddress());
        converted.setMacAddress(iotPrinter.getMacAddress());
        converted.setProxyAddress(iotPrinter.getProxyAddress());
        converted.setPaperWidth(iotPrinter.getPaperWidth());
        converted.setPaperHeight(iotPrinter.getPaperHeight());
        converted.setPaperSpace(iotPrinter.getPaperSpace());
        converted.setConcentration(iotPrinter.getConcentration());
        converted.setIsOpenRing(Objects.isNull(iotPrinter.getIsOpenRing())
                ? StringUtils.EMPTY : iotPrinter.getIsOpenRing() == 1 ? "开启" : "不开启");
        converted.setRingCount(iotPrinter.getRingCount());
        // Health status and enable flag follow the same null, 1, other rule, each with its own
        // pair of labels.
        converted.setHealthStatus(Objects.isNull(iotPrinter.getHealthStatus())
                ? StringUtils.EMPTY : iotPrinter.getHealthStatus() == 1 ? "可用" : "不可用");
        converted.setEnableFlag(Objects.isNull(iotPrinter.getEnableFlag())
                ? StringUtils.EMPTY : iotPrinter.getEnableFlag() == 1 ? "启用" : "禁用");
        // The remaining fields are copied as they are, with no checks or defaults.
        converted.setFirmwareVersion(iotPrinter.getFirmwareVersion());
        converted.setManufacturer(iotPrinter.getManufacturer());
        converted.setCommandInterval(iotPrinter.getCommandInterval());
        converted.setCommandTimeout(iotPrinter.getCommandTimeout());
        converted.setConnectionTimeout(iotPrinter.getConnectionTimeout());
        converted.setExtendInstructInfo(iotPrinter.getExtendInstructInfo());
        converted.setDeviceGroupId(iotPrinter.getDeviceGroupId());
        converted.setAbnormalErrorCode(iotPrinter.getAbnormalErrorCode());
        converted.setAbnormalErrorMsg(iotPrinter.getAbnormalErrorMsg());
        converted.setDeviceId(iotPrinter.getDeviceId());
        converted.setStatusDetection(iotPrinter.getStatusDetection());

        return converted;
    }

}
