package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

/**
 * 合作方门店业务配置
 */
@Getter
@Setter
public class PartnerShopBizInfoDTO {
    /**
     * 数据状态
     */
    private Integer statusFlag;

    /**
     * 是否启用
     */
    private String enableFlag;

    /**
     * 业务类型
     */
    private Integer bizType;

    /**
     * 渠道来源
     */
    private Integer source;
}
