package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 抹零DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class EraseZeroDTO extends BaseBizSettingDTO {

    /**
     * 每一笔的计算方式
     */
    private String roundingMode;
    /**
     * 保留的小数位
     */
    private Integer decimalPlace;
    /**
     * 使用的范围
     */
    private String useScope;

}
