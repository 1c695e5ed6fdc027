/*
 * Models a card order submission on top of BasePromoRequest, so organization and operator data
 * come from the base class. This class adds the card template or card id, the scene code, the
 * customer id, the order items as one string, the app type and a list of payment legs. Several
 * OrderPaymentDetailRequest entries allow a mixed payment. toString lists these fields and then
 * appends the base class text.
 */
package com.ralrolia.pos.promoprod.client.request.card;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

import java.util.List;

public class SubmitOrderRequest extends BasePromoRequest {

    /**
     * 卡券模板id或卡券id。
     */
    private String cardTemplateId;

    /**
     * 卡组模板id
     */
    private String sceneCode;


    /**
     * 下单客户id
     */
    private String customerId;

    /**
     * 下单商品信息列表
     */
    private String orderItemListStr;

    /**
     * 支付类型
     * POS, H5
     */
    private String appType;

    /**
     * 支付信息
     * 可以支持混合支付
     */
    private List<OrderPaymentDetailRequest> paymentDetail;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(String cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrderItemListStr() {
        return orderItemListStr;
    }

    /**
     * orderItemListStr carries the item list already serialized as a single string, and this class
     * does not parse it.
     */
    public void setOrderItemListStr(String orderItemListStr) {
        this.orderItemListStr = orderItemListStr;
    }

    public List<OrderPaymentDetailRequest> getPaymentDetail() {
        return paymentDetail;
    }

    /**
     * The list is kept as given, with no check for null, empty or duplicate entries.
     */
    public void setPaymentDetail(List<OrderPaymentDetailRequest> paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    @Override
    public String toString() {
        return "SubmitOrderRequest{" +
                "sceneCode='" + sceneCode + '\'' +
                ", cardTemplateId='" + cardTemplateId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", orderItemListStr='" + orderItemListStr + '\'' +
                ", appType='" + appType + '\'' +
                ", paymentDetail=" + paymentDetail +
                "} " + super.toString();
    }
}
