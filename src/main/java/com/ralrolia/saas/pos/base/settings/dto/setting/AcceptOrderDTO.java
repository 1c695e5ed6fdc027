/*
 * Carries one DinnerAcceptOrderDTO with a Lombok getter, a plain setter and Lombok toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class AcceptOrderDTO {

    @Getter
    private DinnerAcceptOrderDTO dinner;


    public void setDinner(DinnerAcceptOrderDTO dinner) {
        this.dinner = dinner;
    }
}
