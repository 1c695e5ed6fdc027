package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新打印机参数实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdatePrinterByParamSelectiveRequest extends BaseRequest {
    /**
     * 设备id
     */
    private String id;

    /**
     * 号码地址
     */
    private String address;

    /**
     * 是否开启备份打印机
     */
    private Boolean isOpenBakPrinter;

    /**
     * 备份打印机id
     */
    private String bakPrinterDeviceId;

    /**
     * 设备mac
     */
    private String macAddress;

    /**
     * 智能打印机模式
     */
    private String intelligentPrinterMode;

    /**
     * 设备来源
     */
    private String source;
}
