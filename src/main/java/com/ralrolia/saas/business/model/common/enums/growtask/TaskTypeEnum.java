/*
 * Lists the kinds of grow task: function opening, course learning, activity registration, paid
 * recommendation and benefit claiming. Each constant's code equals its name, and getByCode maps a
 * code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Objects;

@AllArgsConstructor
@Getter
public enum TaskTypeEnum {
    OPEN_FUNCTION("OPEN_FUNCTION", "功能开通"),
    COURSE_LEARN("COURSE_LEARN", "课程学习"),
    ACTIVITY_REGISTER("ACTIVITY_REGISTER", "活动报名"),
    PAY_RECOMMEND("PAY_RECOMMEND", "付费推荐"),
    INTEREST_RECEIVE("INTEREST_RECEIVE", "权益领取"),
    ;
    private String code;
    private String desc;

    /**
     * The scan follows declaration order and stops at the first equal code. Null or unmatched
     * input gives null.
     */
    public static TaskTypeEnum getByCode(String code){
        for (TaskTypeEnum en : TaskTypeEnum.values()) {
            if(Objects.equals(en.getCode(),code)){
                return en;
            }
        }
        return null;
    }

}
