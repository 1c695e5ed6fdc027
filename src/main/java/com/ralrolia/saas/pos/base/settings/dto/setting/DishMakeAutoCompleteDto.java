/*
 * Holds the switch for automatically completing dish making and the wait duration before
 * completion; no defaults or checks exist here, so both fields may be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DishMakeAutoCompleteDto {

    /**
     * 是否启用商品制作自动完成
     */
    private Boolean enable;

    /**
     * 商品制作完成状态等待时长
     */
    private Integer waitDuration;


}
