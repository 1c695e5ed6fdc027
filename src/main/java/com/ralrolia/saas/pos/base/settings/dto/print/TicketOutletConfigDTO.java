/*
 * Plain mutable holder for ticket outlet configuration returned as one object: the selectable
 * delivery types and order sources, a device list, and four Integer totals. There is no
 * constructor logic, so every field stays null until its setter is called. Getters return the
 * stored references without copying.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

/**
 * 出票口配置信息<br>
 **/
public class TicketOutletConfigDTO {

    private List<SupportDeliveryTypeDTO> supportDeliveryTypeList;
	
    private List<SupportOrderSourceDTO> supportOrderSourceList;
	
    /**
     * Stores the POSDeviceDTO list exactly as passed in; nothing here filters or orders it.
     */
    private List<POSDeviceDTO> deviceList;

    /**
     * Boxed Integer, so an unset total is null rather than zero; callers that unbox it must check
     * for null first.
     */
    private Integer goodCount;

    private Integer tableCount;

    private Integer practiceCount;

    private Integer dishCategoryCount;
    

	public List<SupportDeliveryTypeDTO> getSupportDeliveryTypeList() {
		return supportDeliveryTypeList;
	}

	public void setSupportDeliveryTypeList(List<SupportDeliveryTypeDTO> supportDeliveryTypeList) {
		this.supportDeliveryTypeList = supportDeliveryTypeList;
	}

	public List<SupportOrderSourceDTO> getSupportOrderSourceList() {
		return supportOrderSourceList;
	}

	public void setSupportOrderSourceList(List<SupportOrderSourceDTO> supportOrderSourceList) {
		this.supportOrderSourceList = supportOrderSourceList;
	}

	public List<POSDeviceDTO> getDeviceList() {
		return deviceList;
	}

	public void setDeviceList(List<POSDeviceDTO> deviceList) {
		this.deviceList = deviceList;
	}

    public Integer getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(Integer goodCount) {
        this.goodCount = goodCount;
    }

    public Integer getTableCount() {
        return tableCount;
    }

    public void setTableCount(Integer tableCount) {
        this.tableCount = tableCount;
    }

    public Integer getPracticeCount() {
        return practiceCount;
    }

    public void setPracticeCount(Integer practiceCount) {
        this.practiceCount = practiceCount;
    }

    public Integer getDishCategoryCount() {
        return dishCategoryCount;
    }

    public void setDishCategoryCount(Integer dishCategoryCount) {
        this.dishCategoryCount = dishCategoryCount;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, and an unset field prints as the text null,
        // for example deviceList=null.
        return "TicketOutletConfigDTO{" +
                "supportDeliveryTypeList=" + supportDeliveryTypeList +
                ", supportOrderSourceList=" + supportOrderSourceList +
                ", deviceList=" + deviceList +
                ", goodCount=" + goodCount +
                ", tableCount=" + tableCount +
                ", practiceCount=" + practiceCount +
                ", dishCategoryCount=" + dishCategoryCount +
                '}';
    }
}
