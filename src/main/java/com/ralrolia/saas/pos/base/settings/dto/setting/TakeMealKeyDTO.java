/*
 * Take-meal code key list plus a free-form usage rule string; nested in TakeMealTypeDTO.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class TakeMealKeyDTO {
    /**
     * 取餐码的key
     */
    private List<String> keyList;
    /**
     * 取餐码的使用规则
     */
    private String useRule;
}
