package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

/**
 * 菜品备注信息展示样式
 */
@Data
public class DishRemarkDisplayModeDTO {

    /**
     * 样式
     */
    private String mode;
}
