package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.Map;

import lombok.Data;

@Data
public class PaymentModeMerchantGuideDetailDTO {

    /**
     * 主图连接：点击后跳转url
     */
    private String mainImgLinkUrl;

    /**
     * 顶部tips
     */
    private String topTips;

    /**
     * 底部tips
     */
    private String bottomTips;

    /**
     * 主内容
     */
    private String mainContent;


    /**
     * 顶部标题
     */
    private String topTitle;


    /**
     * 顶部副标题
     */
    private String topSubTitle;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;


}
