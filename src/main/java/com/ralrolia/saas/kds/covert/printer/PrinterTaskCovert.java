package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts print tasks between the stored DO and the domain model, field for field.
 */
public interface PrinterTaskCovert {

    /**
     * MapStruct resolves PrinterTaskCovertImpl in this package by its name.
     */
    PrinterTaskCovert INSTANCE = Mappers.getMapper(PrinterTaskCovert.class);

    PrinterTaskModel covertPrinterTaskDO2Model(PrinterTaskDO ptdo);

    List<PrinterTaskModel> covertPrinterTaskDO2Model(List<PrinterTaskDO> list);

    PrinterTaskDO covertPrinterTaskModel2DO(PrinterTaskModel model);
}
