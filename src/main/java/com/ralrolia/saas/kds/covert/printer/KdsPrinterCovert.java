/*
 * Declares conversions for printer settings between the persistence record, the domain model and a
 * printer test request, singly and as lists, all reached through the shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface KdsPrinterCovert {

    /**
     * Obtained from MapStruct's Mappers.getMapper, which loads the class named after this
     * interface plus Impl in the same package.
     */
    KdsPrinterCovert INSTANCE = Mappers.getMapper(KdsPrinterCovert.class);

    KdsPrinterModel covertKdsPrinterDO2Model(KdsPrinterDO kpdo);

    KdsPrinterModel covertKdsPrinterDO2Model(PrinterTestRequest request);

    List<KdsPrinterModel> covertKdsPrinterDO2Model(List<KdsPrinterDO> list);

    KdsPrinterDO covertKdsPrinterModel2DO(KdsPrinterModel model);

    List<KdsPrinterDO> covertKdsPrinterModels2DOs(List<KdsPrinterModel> list);
}
