/*
 * Turns a scale reading from the peripheral SDK's ElectronicScaleData into an app-side bean that
 * holds the weight as a double and the price, units, status and type as strings. The static
 * convert factory copies each reading field across; setters and getters let callers read or adjust
 * the result, and toString lists every field for logging.
 */
package com.ralrolia.saas.pos.kds.device.model;

import com.ralrolia.saas.pos.kds.device.utils.NumberUtil;
import com.jalsatra.peripheralsdk.constant.ElectronicScaleData;

/**
 * @desc 设备数据
 */

public class ElecScaleData {

    private double weight;
    /**
     * convert never sets this flag, so it stays false unless setPeer is called.
     */
    private boolean isPeer;
    //价格单位
    private String priceUnits;
    //重量单位
    private String weightUnits;
    //总价
    private String totalPrice;
    private String status;
    private String type;


    public static ElecScaleData convert(ElectronicScaleData electronicScaleData) {

        ElecScaleData scaleData = new ElecScaleData();
        scaleData.setWeight(NumberUtil.toDouble(electronicScaleData.getWeight(),0.0));
        scaleData.setTotalPrice(electronicScaleData.getTotalPrice());
        scaleData.setWeightUnits(electronicScaleData.getUnitInScale());
        scaleData.setPriceUnits(electronicScaleData.getUnitPrice());
        scaleData.setStatus(electronicScaleData.getStatus());
        scaleData.setType(electronicScaleData.getType());
        return scaleData;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public boolean isPeer() {
        return isPeer;
    }

    public void setPeer(boolean peer) {
        isPeer = peer;
    }

    public String getPriceUnits() {
        return priceUnits;
    }

    public void setPriceUnits(String priceUnits) {
        this.priceUnits = priceUnits;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getWeightUnits() {
        return weightUnits;
    }

    public void setWeightUnits(String weightUnits) {
        this.weightUnits = weightUnits;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status){
         this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields print in quotes while weight and isPeer print bare, so a null string field
        // appears as 'null'.
        return "ElecScaleData{" +
                "weight=" + weight +
                ", isPeer=" + isPeer +
                ", priceUnits='" + priceUnits + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", weightUnits='" + weightUnits + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

}
