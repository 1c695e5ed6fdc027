/*
 * Mutable data holder extending BaseBizSettingDTO; Lombok generates getters, setters and a
 * toString that also prints the superclass fields through callSuper. Related dishes, tables,
 * devices, printers, tickets, practices and dish categories are held as lists of separate DTOs,
 * including TicketOutletRelatedTicketDTO from this package. No field is initialised, so every
 * list, date and boxed number starts as null until set.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BaseBizSettingDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Getter
@ToString(callSuper = true)
@Setter
public class TicketOutletSettingDTO extends BaseBizSettingDTO {

    private String id;

    private String name;

    private String printerId;

    private Integer type;

    private Integer isShowShortName;

    private Integer goodSortType;

    private Integer isAllowNetworkGoods;

    private Integer isRelatedGoods;

    private Integer isRelatedTables;

    private Integer deviceRelatePolicy;

    private Integer isPrinterFlow;

    /**
     * Holds several values where type holds one; an unset list is null, not empty, so readers must
     * check before iterating.
     */
    private List<Integer> deliveryType;

    private List<Integer> orderSource;

    private Integer sort;

    private List<TicketOutletRelatedDishDTO> relatedGoods;

    private List<TicketOutletRelatedDishDTO> relatedGoodsEle;

    private List<TicketOutletRelatedDishDTO> relatedGoodsMeituan;

    private List<TicketOutletRelatedTableDTO> relatedTables;

    private List<TicketOutletRelatedDeviceDTO> relatedDevices;

    private List<TicketOutletRelatedPrinterDTO> relatedPrinters;

    private List<TicketOutletRelatedTicketDTO> relatedTickets;

    private String shopId;

    private Integer yn;

    private Integer defaultFlag;

    private Long bohDataVersion;

    private String chainType;

    private String deviceType;

    private String dishMappingType;

    private List<TicketOutletRelatedPracticeDTO> relatedPractices;

    private List<TicketOutletRelatedDishCategoryDTO> relatedDishCategories;

    private Date gmtCreate;

    private Date gmtModified;

    private String extInfo;

    /**
     * Separate from the combinePolicy on each related ticket DTO; nothing here keeps the two in
     * step.
     */
    private Integer combinePolicy;
}
