package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;

import java.util.List;

/**
 * @Description: KDS 打印机DAL信息
 */
public interface KdsPrinterService {

    /**
     * 查询打印机信息
     *
     * @param printerId 打印机id
     * @return 打印机信息
     */
    KdsPrinterModel getPrinterById(String printerId);

    /**
     * 查询打印机信息
     *
     * @param printerIds 打印机id
     * @return 打印机信息
     */
    List<KdsPrinterModel> getPrinterByIds(List<String> printerIds);

    /**
     * 校验打印机数据
     *
     * @return boolean
     */
    boolean checkPrinterData();

    /**
     * 查询打印机编码信息
     *
     * @return List<String>
     */
    List<String> queryPrinterIdList();

    /**
     * 删除所有打印信息
     */
    void deleteAll();

    /**
     * 批量同步打印机数据
     *
     * @param printers 打印机列表
     */
    void batchSyncData(List<KdsPrinterModel> printers);
}
