/*
 * Bundles one printer task with the brand, shop, device, token and user it runs under, plus the
 * print channel and result-tip content.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;

import lombok.Data;

/**
 * Lombok supplies accessors and value equality over all fields.
 */
@Data
public class KposPrintTaskModel {

    private String brandId;

    private String shopId;

    private String deviceId;

    private String token;

    private UserInfo userInfo;

    private PrintChannelEnum printChannel;  // 打印机打印渠道

    private PrintResultTipModel printResultTipModel; // 打印结果提示内容

    private PrinterTaskModel printerTaskModel;


}
