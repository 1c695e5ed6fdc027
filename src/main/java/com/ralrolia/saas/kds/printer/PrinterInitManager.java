/*
 * Connects the printer subsystem to PrinterTaskService once this bean is initialised. It gives the
 * shared PrinterConfigManager a data adapter whose fetch and save calls go straight to the
 * service. It also registers a listener that passes each printer state message to the same
 * service. Injection must finish before init runs, because both anonymous objects use
 * printerTaskService.
 */
package com.ralrolia.saas.kds.printer;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.printer.adapter.IPrinterDataAdapter;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;
import com.ralrolia.saas.kds.printer.queue.PrinterListener;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class PrinterInitManager {

    @Autowired
    private PrinterTaskService printerTaskService;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        PrinterConfigManager printerConfigManager = PrinterConfigManager.getInstance();
        // The anonymous classes read printerTaskService when they are called, not when they are
        // registered.
        printerConfigManager.setPrinterDataAdapter(new IPrinterDataAdapter() {
            @Override
            public byte[] fetchPrinterData(String printerDataId) {
                return printerTaskService.getPrinterDataById(printerDataId);
            }

            @Override
            public void savePrinterData(List<PrinterDataDTO> printerData) {
                printerTaskService.batchUpdatePrinterData(printerData);
            }
        });
        printerConfigManager.addListener(new PrinterListener() {
            @Override
            public void onMessage(String printerId, PrinterState state) {
                printerTaskService.updatePrinterStatus(printerId, state);
            }
        });
    }


}
