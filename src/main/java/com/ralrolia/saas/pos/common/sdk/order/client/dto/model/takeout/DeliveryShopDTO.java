/*
 * Holds the shop that dispatches a takeout delivery: its code, id, name, address, coordinates,
 * position source and phone number. Each value is a plain string that is set and read without
 * change, so coordinates stay text and whoever uses them must parse them. PosOrderTakeAwayExtDTO
 * carries one of these as the order's delivery shop.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

public class DeliveryShopDTO extends BaseDTO {

    /**
     * Fixes the version number that Java serialization checks when reading an instance back;
     * changing it makes data written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 5617027892432020782L;
    /**
     * 配送门店编号
     */
    private String deliveryShopCode;

    /**
     * 配送门店ID
     */
    private String deliveryShopId;

    /**
     * 配送门店名称
     */
    private String deliveryShopName;

    /**
     * 配送门店地址
     */
    private String deliveryShopAddress;

    /**
     * 配送门店经度
     */
    private String deliveryShopLongitude;

    /**
     * 配送门店纬度
     */
    private String deliveryShopLatitude;

    /**
     * 配送门店定位来源
     */
    private String deliveryShopPositionSource;

    /**
     * 配送门店电话
     */
    private String deliveryShopTel;

    public String getDeliveryShopCode() {
        return deliveryShopCode;
    }

    public void setDeliveryShopCode(String deliveryShopCode) {
        this.deliveryShopCode = deliveryShopCode;
    }

    public String getDeliveryShopId() {
        return deliveryShopId;
    }

    public void setDeliveryShopId(String deliveryShopId) {
        this.deliveryShopId = deliveryShopId;
    }

    public String getDeliveryShopName() {
        return deliveryShopName;
    }

    public void setDeliveryShopName(String deliveryShopName) {
        this.deliveryShopName = deliveryShopName;
    }

    public String getDeliveryShopAddress() {
        return deliveryShopAddress;
    }

    public void setDeliveryShopAddress(String deliveryShopAddress) {
        this.deliveryShopAddress = deliveryShopAddress;
    }

    /**
     * Longitude is kept exactly as given, so a value such as "121.47" stays a string; it is
     * neither range-checked nor converted to a number, and the same holds for latitude.
     */
    public String getDeliveryShopLongitude() {
        return deliveryShopLongitude;
    }

    public void setDeliveryShopLongitude(String deliveryShopLongitude) {
        this.deliveryShopLongitude = deliveryShopLongitude;
    }

    public String getDeliveryShopLatitude() {
        return deliveryShopLatitude;
    }

    public void setDeliveryShopLatitude(String deliveryShopLatitude) {
        this.deliveryShopLatitude = deliveryShopLatitude;
    }

    public String getDeliveryShopPositionSource() {
        return deliveryShopPositionSource;
    }

    public void setDeliveryShopPositionSource(String deliveryShopPositionSource) {
        this.deliveryShopPositionSource = deliveryShopPositionSource;
    }

    public String getDeliveryShopTel() {
        return deliveryShopTel;
    }

    public void setDeliveryShopTel(String deliveryShopTel) {
        this.deliveryShopTel = deliveryShopTel;
    }
}
