package com.jalsatra.hardwaresdk.callback;

import com.jalsatra.hardwaresdk.entity.PrinterDetectionResult;

import java.util.ArrayList;

/**
 * 检测打印机的回调接口
 * 以下为回调JSON字段
 * upgradeDesc:升级信息
 * pidOrIp:打印机pid或ip
 * vidOrPort: 打印机vid或者端口
 * upgradeVersion:升级版本号
 * fwVersion:检测到的固件版本
 * productName:打印机产品名称
 * vendorName:打印机供应商名称
 * detectionStatus:打印机检测状态
 */
public interface IPrinterDetectionCallback {

    /**
     * PrinterUpgradeManager passes a copy of its results, so the caller may keep it across later
     * detection runs.
     */
    void onDetectionResult(ArrayList<PrinterDetectionResult> list);
}
