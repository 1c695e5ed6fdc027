/*
 * Holds one print channel with two string flags: whether KDS standard printing is allowed and
 * whether a KDS printer is configured.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class PrintChannelDTO {
    /**
     * 出单渠道
     */
    private String channel;
    /**
     * KPos配置是否允许KDS标准出单
     */
    private String kposAllowPrint;
    /**
     * 是否配置KDS打印机
     */
    private String haveKdsPrintConfig;
}
