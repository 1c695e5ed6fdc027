/*
 * Holds one printer's configuration: state strings for check and result orders and their proxy
 * variants, an extension string, and create and modify times.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * 门店级打印机配置
 */
@ToString
@Data
public class PrinterConfigureDTO {
    private String printerId;
    /**
     * 设置开启关闭选择，对应菜单passport
     */
    private String checkOrderState;
    private String proxyCheckOrderState;
    /**
     *  选择菜单 对应菜单 menu
     */
    private String resultOrderState;
    private String proxyResultOrderState;
    private String ext;
    private Date gmtCreate;
    private Date gmtModified;
}
