/*
 * Describes one take-order number of an order in a shop: its ids, a word index and name, the
 * number text and two type codes. Every setter stores its value exactly as given, with no trimming
 * or validation.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeorder;

public class TakeOrderNoDto {

    private String shopId;

    private String orderId;

    private String orderNo;

    /**
     * Boxed Integer, so it may be null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer wordIndex;

    private String wordName;

    private String takeOrderNo;

    /**
     * Kept separately from originalTakeOrderNoType; both are plain strings, and nothing here
     * restricts either one to the codes listed below or keeps the two in step.
     */
    private String takeOrderNoType;

    /**
     * 取单号类型：
     100：未叫号
     102：呼叫中
     103：已呼叫
     104：屏蔽显示
     105：部分显示已叫号，部分呼叫中
     */
    private String originalTakeOrderNoType;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getWordIndex() {
        return wordIndex;
    }

    public void setWordIndex(Integer wordIndex) {
        this.wordIndex = wordIndex;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
    }

    public String getTakeOrderNoType() {
        return takeOrderNoType;
    }

    public void setTakeOrderNoType(String takeOrderNoType) {
        this.takeOrderNoType = takeOrderNoType;
    }

    public String getOriginalTakeOrderNoType() {
        return originalTakeOrderNoType;
    }

    public void setOriginalTakeOrderNoType(String originalTakeOrderNoType) {
        this.originalTakeOrderNoType = originalTakeOrderNoType;
    }

}
