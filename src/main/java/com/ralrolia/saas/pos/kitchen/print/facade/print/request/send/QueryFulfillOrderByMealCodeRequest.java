/*
 * Request to look up fulfillment orders by meal code, with hand-written accessors in place of
 * Lombok.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.send;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QueryFulfillOrderByMealCodeRequest extends BaseRequest {

    /**
     * Marked with the project's OpenField annotation, as are both fields of the matching response.
     */
    @OpenField
    private String mealCode;

    public String getMealCode() {
        return mealCode;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }
}
