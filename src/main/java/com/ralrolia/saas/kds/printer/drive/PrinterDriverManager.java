/*
 * Chooses a printer driver from a printer model: a network label printer gets NetworkLabelDriver,
 * any other network printer gets NetworkDriver, and everything else gets DefaultDriver, including
 * a null model or a null device type. Each call creates a new driver, so connection state held in
 * a driver is never shared between calls.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterDeviceTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * @description 驱动管理
 */
public class PrinterDriverManager {

    private static PrinterDriverManager instance = null;

    public static PrinterDriverManager getInstance() {
        if (instance == null) {
            // The instance is created inside the class lock, and the second null check stops two
            // threads from creating it twice.
            synchronized (PrinterDriverManager.class) {
                if (instance == null) {
                    instance = new PrinterDriverManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取设备驱动
     */
    public IDriver getDriver(PrinterModel printerModel) {
        if (printerModel != null && printerModel.getDeviceType() != null) {
            if (ObjectUtil.equal(PrinterDeviceTypeEnum.NETWORK.getCode(), printerModel.getDeviceType())) {
                // Printer kind matters only for network devices.
                if (ObjectUtil.equal(PrinterKindEnum.LABEL.getCode(), printerModel.getPrinterKind())) {
                    return new NetworkLabelDriver();
                } else {
                    return new NetworkDriver();
                }
            } else {
                return new DefaultDriver();
            }
        }
        return new DefaultDriver();
    }
}
