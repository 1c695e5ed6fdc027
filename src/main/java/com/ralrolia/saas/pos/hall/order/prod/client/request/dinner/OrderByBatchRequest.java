/*
 * Holds the input for adding a batch of dishes to an existing order: the order id, the new items,
 * any promotions sent with them, printing choices, and a batch number and type. printKitchen is
 * initialised to true, so kitchen printing is requested unless turned off. Every other field
 * starts null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;

import java.util.List;

/**
 * 加菜下单
 */
public class OrderByBatchRequest extends BaseRequest{
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 加菜的商品列表
     */
    private List<PosOrderItemDTO> orderItemDTOs;
    /**
     * 加菜传入的优惠券
     */
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;
    /**
     * 优惠保存来源
     */
    private String promoSaveSource;
    /**
     * 下单是否自动打印后厨，默认打印
     */
    private boolean printKitchen = true;

    /**
     * 打印单据
     */
    private List<String> receiptTypes;

    /**
     * 加菜记录号
     */
    private String outBatchNo;

    /**
     * 加菜类别
     * @see com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.batch.BatchTypeEnum
     */
    private String batchType;

    /**
     * 折扣基础金额
     */
    private Long discountCalculateBaseFee;

    /**
     * Returns the batch record number as set; it is a free string and is not generated or checked
     * here.
     */
    public String getOutBatchNo() {
        return outBatchNo;
    }

    public void setOutBatchNo(String outBatchNo) {
        this.outBatchNo = outBatchNo;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    /**
     * Returns the receipt type codes as stored, or null when unset; no default list is filled in.
     */
    public List<String> getReceiptTypes() {
        return receiptTypes;
    }

    public void setReceiptTypes(List<String> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the same list reference held by this request, so edits to the items through it are
     * visible to later readers.
     */
    public List<PosOrderItemDTO> getOrderItemDTOs() {
        return orderItemDTOs;
    }

    public void setOrderItemDTOs(List<PosOrderItemDTO> orderItemDTOs) {
        this.orderItemDTOs = orderItemDTOs;
    }

    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    /**
     * Primitive boolean initialised to true, so a request that never calls setPrintKitchen still
     * reports true; only an explicit false turns it off.
     */
    public boolean isPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(boolean printKitchen) {
        this.printKitchen = printKitchen;
    }

    /**
     * Boxed Long, so an unset discount base reads as null, which is not the same as a base of 0.
     */
    public Long getDiscountCalculateBaseFee() {
        return discountCalculateBaseFee;
    }

    public void setDiscountCalculateBaseFee(Long discountCalculateBaseFee) {
        this.discountCalculateBaseFee = discountCalculateBaseFee;
    }
}
