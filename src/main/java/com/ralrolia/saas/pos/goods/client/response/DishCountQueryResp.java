/*
 * Carries a single dish count as a response; being a primitive int, it reads 0 until setDishCount
 * is called.
 */
package com.ralrolia.saas.pos.goods.client.response;

public class DishCountQueryResp {

    private int dishCount;

    public void setDishCount(int dishCount) {
        this.dishCount = dishCount;
    }

    @Override
    public String toString() {
        return "DishCountQueryResp(dishCount=" + getDishCount() + ")";
    }

    public int getDishCount() {
        return dishCount;
    }
}
