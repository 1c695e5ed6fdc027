package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 出单口支持的订单来源
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SupportOrderSourceDTO {

    /**
     * 订单来源编码
     */
    private int code;

    /**
     * 订单来源名称
     */
    private String desc;
}
