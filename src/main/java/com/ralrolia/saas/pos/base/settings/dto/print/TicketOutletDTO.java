/*
 * Mutable ticket outlet record with Lombok-generated getters, setters and toString. It carries the
 * outlet type, filtering options, related goods, tables, devices and printers, and creation and
 * modification times. The constructor gives the Boolean flags explicit defaults, while lists,
 * integers and dates stay null. Natural ordering compares the sort rank of the outlet type first,
 * then the outlet's own sort value ascending, then creation time with the newest first.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.base.settings.enums.print.TicketOutletTypeEnum;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 出票口信息<br>
 **/
@Setter
@Getter
@ToString(callSuper = true)
public class TicketOutletDTO  implements Comparable<TicketOutletDTO>{

    private String id;
    /**
     * @deprecated
     */
    @Deprecated
    private String printerId;

    private String name;

    private Integer type;// 出票口类型

    private Boolean isShowShortName;// 是否显示商品菜谱简称

    private Integer goodSortType;// 出票商品排序方式

    private Boolean isAllowNetworkGoods;// 拼团商品是否允许出票口，默认是

    private List<Integer> deliveryType;// 配送方式

    private String sourceType;// 渠道来源

    private List<Integer> orderSource;// 订单来源

    private Integer sort;// 顺序

    private Boolean isRelatedGoods;// 是否关联商品

    private Boolean isRelatedTables;// 是否关联桌台

    private Boolean isRelatedDevices;// 是否关联设备

    private List<String> relatedDeviceIds;// 关联设备id

    private List<String> relatedPrinterIds;// 关联打印机id

    private List<String> relatedGoodIds;// 关联商品id

    private List<TicketOutletRelatedDishInfoDto> relatedGoodInfosMeituan;// 关联商品ID信息

    private List<TicketOutletRelatedDishInfoDto> relatedGoodInfosEle;// 关联商品ID信息

    private List<String> relatedTableIds;// 关联桌台id

    private List<TicketDTO> relatedTickets;// 关联出票口

    /**
     * @deprecated 建议使用printers
     */
    @Deprecated
    private PrinterDTO printer;

	private List<PrinterDTO> printers;// 同类型的打印机列表

    private Boolean defaultFlag;

    private String chainType;

    private String deviceType;

    private String dishMappingType;

    private List<String> relatedPracticeIds;

    private List<String> relatedDishCategoryIds;

    private Integer goodCount;

    private Integer relatedGoodCount;

    private Integer practiceCount;

    private Integer relatedPracticeCount;

    private Integer dishCategoryCount;

    private Integer relatedDishCategoryCount;
    
    /**
     * 创建时间<br>
     */
    private Date gmtCreate;
    
    /**
     * 修改时间<br>
     */
    private Date gmtModified;
    
    /**
     * 是否是出票口扭转<br>
     */
    private Boolean isPrinterFlow;

    /**
     * 拼单策略
     */
    private Integer combinePolicy;
    
    /**
     * Only seven Boolean flags get defaults: isAllowNetworkGoods starts true and the other six
     * start false.
     */
    public TicketOutletDTO() {
		super();
		isShowShortName = Boolean.FALSE;
		isAllowNetworkGoods = Boolean.TRUE;
		isRelatedGoods = Boolean.FALSE;
		isRelatedTables = Boolean.FALSE;
		isRelatedDevices = Boolean.FALSE;
		defaultFlag = Boolean.FALSE;
		isPrinterFlow = Boolean.FALSE;
	}

    @Override
    public int compareTo(TicketOutletDTO that) {
        TicketOutletTypeEnum thisType = TicketOutletTypeEnum.getByCode(this.getType());
        TicketOutletTypeEnum thatType = TicketOutletTypeEnum.getByCode(that.getType());
        // Where getByCode yields null, CASHIER's rank is used instead, so an unmatched type sorts
        // together with cashier outlets.
        thisType = null == thisType ? TicketOutletTypeEnum.CASHIER : thisType;
        thatType = null == thatType ? TicketOutletTypeEnum.CASHIER : thatType;
        // Difference of the two type ranks. Ranks 1 and 3 give -2, which places this outlet first.
        int ti = thisType.getSort()- thatType.getSort();
        if (ti!=0){
            return ti;
        } else {
            // Reached only when the type ranks are equal. Both objects need a non-null sort here,
            // because a null value throws NullPointerException.
            int tiSort = this.getSort().compareTo(that.getSort());
            if (tiSort!=0){
                return tiSort;
            }
            // The operands are swapped, so a later gmtCreate orders earlier. Both timestamps must
            // be non-null.
            return that.getGmtCreate().compareTo(this.getGmtCreate());
        }
    }
}
