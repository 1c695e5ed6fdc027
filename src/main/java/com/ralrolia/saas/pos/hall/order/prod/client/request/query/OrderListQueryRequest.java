/*
 * Gathers the filters and paging cursor for an order list query: UI status, order sources and
 * types, pay types, a search word with the ranges it applies to, invoice filters, two time windows
 * and several flags. Paging uses a page size and the id of the last order on the previous page
 * instead of a page number. Each field is a plain value set and read through accessors, with no
 * checks, defaults or rules between fields in this class.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceKindEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderListSearchRangeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderUIStatusEnum;

import java.util.List;

/**
 * @moduleExplore 查询订单列表
 * @static false
 */

public class OrderListQueryRequest extends BaseRequest {
    /**
     * 订单UI状态
     */
    private OrderUIStatusEnum orderUiState;

    /**
     * 支持根据请求来源维度来查询单据
     */
    private List<RequestSourceEnum> orderSource;

    /**
     * 查询单据类型
     */
    private List<OrderTypeEnum> orderType;
    /**
     * 支付方式
     */
    private List<String> payType;
    /**
     * 查询关键字
     */
    private String searchWord;

    /**
     * 支持搜索的类型范围(单号/手机/金额等)
     */
    private List<OrderListSearchRangeEnum> searchRange;

    /**
     * 单页页面大小
     */
    private String pageSize;

    /**
     * 最后一页的最后一张单
     */
    private String lastPageFooterId;

    /**
     * Being an enum reference rather than a primitive boolean, this flag can also be left null, a
     * state the boolean fields below cannot express; hasAcceptableBatch works the same way.
     */
    private YesOrNoEnum invoiceFlag;

    /**
     * 发票开票类型
     */
    private List<InvoiceKindEnum> invoiceKinds;

    /**
     * 最后修改时间-开始时间
     */
    private String gmtModifyStartTime;

    /**
     * 最后修改时间-结束时间
     */
    private String gmtModifyEndTime;

    /**
     * 查询时间范围枚举值 trade_time：交易日期 prepayment_time：预定日期 preferential_time：优惠日期 shipping_time：配送日期 送货到约定地点的时间（商品筛选项叫出库时间） confirm_time：配货时间 checkout_time：签收时间
     */
    private String searchTimeCode;

    /**
     * 查询时间范围-开始时间
     */
    private String startSearchTime;
    /**
     * 查询时间范围-结束时间
     */
    private String endSearchTime;


    /**
     * 查询时是否需要返回支付信息
     */
    private boolean needPayInfo;

    /**
     * 是否排除合桌的子单
     */
    private boolean excludeJoinTableChildOrders;

    /**
     * 预约单标识
     */
    private String reservationFlag;

    /**
     * 预定金锁键 YES 已锁定
     */
    private String prepaymentFeeFlag;

    /**
     * 有可接单批次标识
     */
    private YesOrNoEnum hasAcceptableBatch;

    /**
     * 场景码
     */
    private String searchSceneCode;

        /**
     * 二维码点餐制作状态列表
     */
    private List<String> scanCodeMakeStatusList;

    /**
     * excludeJoinTableChildOrders and needPayInfo are primitive booleans, so both read false when
     * the caller never sets them.
     */
    public boolean isExcludeJoinTableChildOrders() {
        return excludeJoinTableChildOrders;
    }

    public void setExcludeJoinTableChildOrders(boolean excludeJoinTableChildOrders) {
        this.excludeJoinTableChildOrders = excludeJoinTableChildOrders;
    }

    public YesOrNoEnum getHasAcceptableBatch() {
        return hasAcceptableBatch;
    }

    public void setHasAcceptableBatch(YesOrNoEnum hasAcceptableBatch) {
        this.hasAcceptableBatch = hasAcceptableBatch;
    }

    /**
     * orderUiState is a single enum value, while orderType and orderSource are lists, so a query
     * can name only one UI status but several types and sources.
     */
    public OrderUIStatusEnum getOrderUiState() {
        return orderUiState;
    }

    public void setOrderUiState(OrderUIStatusEnum orderUiState) {
        this.orderUiState = orderUiState;
    }

    public List<OrderTypeEnum> getOrderType() {
        return orderType;
    }

    public void setOrderType(List<OrderTypeEnum> orderType) {
        this.orderType = orderType;
    }

    public List<RequestSourceEnum> getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(List<RequestSourceEnum> orderSource) {
        this.orderSource = orderSource;
    }

    public List<String> getPayType() {
        return payType;
    }

    public void setPayType(List<String> payType) {
        this.payType = payType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public List<OrderListSearchRangeEnum> getSearchRange() {
        return searchRange;
    }

    public void setSearchRange(List<OrderListSearchRangeEnum> searchRange) {
        this.searchRange = searchRange;
    }

    /**
     * The page size is held as a String, such as "20", so converting it to a number and checking
     * its range happen outside this class.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the paging cursor as set; the class does not tie it to pageSize or check that it
     * names an existing order.
     */
    public String getLastPageFooterId() {
        return lastPageFooterId;
    }

    public void setLastPageFooterId(String lastPageFooterId) {
        this.lastPageFooterId = lastPageFooterId;
    }

    public YesOrNoEnum getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(YesOrNoEnum invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public List<InvoiceKindEnum> getInvoiceKinds() {
        return invoiceKinds;
    }

    public void setInvoiceKinds(List<InvoiceKindEnum> invoiceKinds) {
        this.invoiceKinds = invoiceKinds;
    }

    /**
     * The modify-time bounds are two separate strings, so the class neither parses them nor checks
     * that the start comes before the end.
     */
    public String getGmtModifyStartTime() {
        return gmtModifyStartTime;
    }

    public void setGmtModifyStartTime(String gmtModifyStartTime) {
        this.gmtModifyStartTime = gmtModifyStartTime;
    }

    public String getGmtModifyEndTime() {
        return gmtModifyEndTime;
    }

    public void setGmtModifyEndTime(String gmtModifyEndTime) {
        this.gmtModifyEndTime = gmtModifyEndTime;
    }

    /**
     * Per its field comment, searchTimeCode chooses which date the startSearchTime and
     * endSearchTime window applies to, with codes such as trade_time or checkout_time. The code is
     * a free string, so values outside that list are not rejected here.
     */
    public String getSearchTimeCode() {
        return searchTimeCode;
    }

    public void setSearchTimeCode(String searchTimeCode) {
        this.searchTimeCode = searchTimeCode;
    }

    public String getStartSearchTime() {
        return startSearchTime;
    }

    public void setStartSearchTime(String startSearchTime) {
        this.startSearchTime = startSearchTime;
    }

    public String getEndSearchTime() {
        return endSearchTime;
    }

    public void setEndSearchTime(String endSearchTime) {
        this.endSearchTime = endSearchTime;
    }

    public boolean isNeedPayInfo() {
        return needPayInfo;
    }

    public void setNeedPayInfo(boolean needPayInfo) {
        this.needPayInfo = needPayInfo;
    }

    public String getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public String getSearchSceneCode() {
        return searchSceneCode;
    }

    public void setSearchSceneCode(String searchSceneCode) {
        this.searchSceneCode = searchSceneCode;
    }

    /**
     * prepaymentFeeFlag is a plain String, with YES as the locked value according to its field
     * comment, unlike invoiceFlag and hasAcceptableBatch, which use YesOrNoEnum; reservationFlag
     * is also a plain String.
     */
    public String getPrepaymentFeeFlag() {
        return prepaymentFeeFlag;
    }

    public void setPrepaymentFeeFlag(String prepaymentFeeFlag) {
        this.prepaymentFeeFlag = prepaymentFeeFlag;
    }

    /**
     * The list is stored and returned as the same reference, so changes a caller makes to it after
     * setting it show up in this request.
     */
    public List<String> getScanCodeMakeStatusList() {
        return scanCodeMakeStatusList;
    }

    public void setScanCodeMakeStatusList(List<String> scanCodeMakeStatusList) {
        this.scanCodeMakeStatusList = scanCodeMakeStatusList;
    }
}
