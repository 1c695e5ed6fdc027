/*
 * Carries the inputs for opening a dine-in table as a plain mutable bean: the table, waiter,
 * remarks, guest count, dishes to seat with, banquet type and commission staff, plus identifiers
 * such as the cloud order number and a required-dish order id. No field has an initialiser, so
 * each one stays null until its setter is called, and a reader has to treat every field as
 * optional unless it checks it. Only the open type, the table and the remarks carry the OpenField
 * annotation. The open type, channel and commission source codes are stored as plain strings, with
 * the matching enums only linked from their comments.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OpenTableCookbookItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;

import java.util.List;

/**
 * 开台
 */
public class OpenTableRequest extends BaseRequest {
    /**
     * Order type as a raw string with no default and no linked enum; nothing in this class checks
     * its value.
     */
    private String orderType;

    /**
     * 服务员
     */
    private String waiterName;

    /**
     * 服务员工号
     */
    private String waiterId;

    /**
     * 开台类型 {@link com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderOpenSourceEnum}
     */
    @OpenField
    private String openTableType;

    /**
     * 必点菜订单id
     */
    private String mustDishItemOrderId;
    /**
     * 桌台
     */
    @OpenField
    private OrderTableDTO table;

    /**
     * 开台备注
     */
    @OpenField
    private List<OrderReasonDto> tableRemarks;

    /**
     * 云端返回的订单号
     */
    private String cloudOrderNo;

    /**
     * 订单渠道  {@link com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTradeChannelEnum}
     */
    private String orderChannel;

    /**
     * 开台菜品信息
     */
    private OpenTableCookbookItemInfoDTO openTableCookbookItemInfo;

    /**
     * 就餐类型
     */
    private String diningType;

    /**
     * 就餐人数
     */
    private Integer diningSeatNum;

    /**
     * 宴会类型
     */
    private BanquetTypeDTO banquetType;

    /**
     * 提成员工渠道 {@link com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.CommissionStaffSourceEnum}
     */
    private String commissionStaffSource;

    /**
     * Commission staff id, name and phone are three separate strings beside commissionStaffSource;
     * nothing here ties them together, so a caller may set any subset of them.
     */
    private String commissionsUserId;
    private String commissionsUserName;
    private String commissionsUserPhone;


    /**
     * Returns the commission source code exactly as set, or null if it was never set; it is not
     * checked against CommissionStaffSourceEnum here.
     */
    public String getCommissionStaffSource() {
        return commissionStaffSource;
    }

    public void setCommissionStaffSource(String commissionStaffSource) {
        this.commissionStaffSource = commissionStaffSource;
    }

    public String getCommissionsUserId() {
        return commissionsUserId;
    }

    public void setCommissionsUserId(String commissionsUserId) {
        this.commissionsUserId = commissionsUserId;
    }

    public String getCommissionsUserName() {
        return commissionsUserName;
    }

    public void setCommissionsUserName(String commissionsUserName) {
        this.commissionsUserName = commissionsUserName;
    }

    public String getCommissionsUserPhone() {
        return commissionsUserPhone;
    }

    public void setCommissionsUserPhone(String commissionsUserPhone) {
        this.commissionsUserPhone = commissionsUserPhone;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public String getWaiterId() {
        return waiterId;
    }

    public void setWaiterId(String waiterId) {
        this.waiterId = waiterId;
    }

    /**
     * Returns the held table DTO reference itself, so changes made to it through the result also
     * change this request's table.
     */
    public OrderTableDTO getTable() {
        return table;
    }

    public void setTable(OrderTableDTO table) {
        this.table = table;
    }

    public String getMustDishItemOrderId() {
        return mustDishItemOrderId;
    }

    public void setMustDishItemOrderId(String mustDishItemOrderId) {
        this.mustDishItemOrderId = mustDishItemOrderId;
    }

    /**
     * Returns the stored list reference, not a copy, so adding or removing remarks through it
     * changes this request.
     */
    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    /**
     * Stores the caller's list reference as given; a null list and an empty list are both kept
     * unchanged.
     */
    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getOpenTableType() {
        return openTableType;
    }

    public void setOpenTableType(String openTableType) {
        this.openTableType = openTableType;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * Returns the held dish-info object by reference; it is null when no dishes were supplied for
     * opening.
     */
    public OpenTableCookbookItemInfoDTO getOpenTableCookbookItemInfo() {
        return openTableCookbookItemInfo;
    }

    public void setOpenTableCookbookItemInfo(OpenTableCookbookItemInfoDTO openTableCookbookItemInfo) {
        this.openTableCookbookItemInfo = openTableCookbookItemInfo;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    /**
     * Boxed Integer, so an unset guest count reads as null rather than 0; a caller that unboxes it
     * must check for null first.
     */
    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

    /**
     * Returns the banquet type object by reference, or null when the table is not opened as a
     * banquet.
     */
    public BanquetTypeDTO getBanquetType() {
        return banquetType;
    }

    public void setBanquetType(BanquetTypeDTO banquetType) {
        this.banquetType = banquetType;
    }
}
