package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 出单口支持的就餐方式
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SupportDeliveryTypeDTO {

    /**
     * 就餐方式编码
     */
    private String code;

    /**
     * 就餐方式名称
     */
    private String desc;
}
