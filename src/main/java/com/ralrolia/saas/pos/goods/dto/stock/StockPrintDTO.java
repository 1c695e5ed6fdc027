/*
 * Wraps a print body with the fixed business action "fulfill_common".
 */
package com.ralrolia.saas.pos.goods.dto.stock;

public class StockPrintDTO {

    /**
     * 打印业务动作
     */
    private final String bizAction = "fulfill_common";

    /**
     * 打印数据
     * @see StockPrintBodyDTO
     */
    private StockPrintBodyDTO body;

    public StockPrintBodyDTO getBody() {
        return body;
    }

    public void setBody(StockPrintBodyDTO body) {
        this.body = body;
    }

    /**
     * bizAction is final and has no setter, so every instance reports the same value.
     */
    public String getBizAction() {
        return bizAction;
    }

}
