/*
 * Holds the fields shared by the station kinds: id, name, type marker, combo label flag, the bound
 * printer, device ids and linked stalls. The kitchen, monitor and print station DTOs extend it, so
 * a change here reaches all three.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.station;

import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;

import java.util.List;

public class OpsStationDTO {

    /**
     * Read through getId, since the subclasses declare no id of their own.
     */
    private Long    id;
    private String  stationName;
    /**
     * 档口或工位标识
     * 档口:STALL
     * 工位:MAKE
     * 工位:HOT
     */
    private String  stationType;
    /**
     * 是否显示套餐标签
     */
    private String  comboShowFlag;
    private PrinterDTO printerDTO;
    /**
     * Device ids are plain strings, while the station's own id is a Long.
     */
    private List<String> deviceIds;

    /**
     * The setters for printerDTO, deviceIds and stallDTOS keep the references passed in, so later
     * changes to those objects show through the getters.
     */
    private List<StallDTO> stallDTOS;

    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPrinterDTO(PrinterDTO printerDTO) {
        this.printerDTO = printerDTO;
    }

    public void setStallDTOS(List<StallDTO> stallDTOS) {
        this.stallDTOS = stallDTOS;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public Long getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationType() {
        return stationType;
    }

    public String getComboShowFlag() {
        return comboShowFlag;
    }

    public PrinterDTO getPrinterDTO() {
        return printerDTO;
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public List<StallDTO> getStallDTOS() {
        return stallDTOS;
    }
}
