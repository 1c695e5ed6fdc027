/*
 * Builds one shared PrinterClient on first use, backed by a PrinterServiceImpl, and hands that
 * same client to every caller through a static accessor.
 */
package com.ralrolia.saas.kds.printer.factory;

import com.ralrolia.saas.kds.printer.client.PrinterClient;
import com.ralrolia.saas.kds.printer.client.impl.PrinterClientImpl;
import com.ralrolia.saas.kds.printer.service.impl.PrinterServiceImpl;

/**
 * 打印机客户端工厂
 */
public class PrinterClientFactory {

    private final PrinterClient printerClient;

    private static PrinterClientFactory instance;

    private PrinterClientFactory() {
        // The client is created only here, once per factory, so all callers share it.
        this.printerClient = new PrinterClientImpl(new PrinterServiceImpl());
    }

    /**
     * The outer null check skips locking once the factory exists; the inner check stops two
     * threads that both saw null from each building one.
     */
    private static PrinterClientFactory getInstance() {
        if (instance == null) {
            synchronized (PrinterClientFactory.class) {
                if (instance == null) {
                    instance = new PrinterClientFactory();
                }
            }
        }
        return instance;
    }

    public static PrinterClient getPrinterClient() {
        return getInstance().printerClient;
    }

}
