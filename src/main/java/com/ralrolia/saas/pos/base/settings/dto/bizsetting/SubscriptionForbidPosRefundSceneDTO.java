/*
 * Carries the POS card-refund limit rule as a scene name string and a day count, exposed through
 * plain getters and setters. SubscriptionSettingDTO nests one of these and fills both fields in
 * each of its two factory methods.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

public class SubscriptionForbidPosRefundSceneDTO {

    private String subscriptionForBidPosRefundScene;
    private Integer subscriptionDistanceChargeDay;

    public String getSubscriptionForBidPosRefundScene() {
        return subscriptionForBidPosRefundScene;
    }

    public void setSubscriptionForBidPosRefundScene(String subscriptionForBidPosRefundScene) {
        this.subscriptionForBidPosRefundScene = subscriptionForBidPosRefundScene;
    }

    public Integer getSubscriptionDistanceChargeDay() {
        return subscriptionDistanceChargeDay;
    }

    public void setSubscriptionDistanceChargeDay(Integer subscriptionDistanceChargeDay) {
        this.subscriptionDistanceChargeDay = subscriptionDistanceChargeDay;
    }

    @Override
    public String toString() {
        // The printed labels differ from the field names: the scene appears as
        // forbidOverBusinessTimeSwitch and the day count as distanceChargeDay, so search logs by
        // those keys.
        return "SubscriptionForbidPosRefundSceneDTO{" +
                "forbidOverBusinessTimeSwitch=" + subscriptionForBidPosRefundScene +
                ", distanceChargeDay=" + subscriptionDistanceChargeDay +
                '}';
    }
}
