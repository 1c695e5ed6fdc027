package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

import java.util.List;

/**
 * 每个收款方式的业务参谋功能
 */
@Data
public class PaymentModePayTypeConsultantDTO {
    // 收款机构
    private String payOrg;

    // 收款方式
    private String payType;

    // 是否达标
    private Boolean available;

    // 不达标原因code
    private String msgCode;

    // 不达标原因描述
    private String msgInfo;

    // 达标引导说明
    private List<PaymentModeMerchantGuideDetailDTO> merchantGuideDetailList;
}
