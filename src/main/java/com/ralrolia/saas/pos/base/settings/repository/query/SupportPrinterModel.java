/*
 * Holds the supported printer models parsed from a JSON resource; until init succeeds, the getter
 * returns the initial empty list.
 */
package com.ralrolia.saas.pos.base.settings.repository.query;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.base.settings.model.PrinterModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 支持的打印机型号表: init() 从 classpath 上的 support_printer_model.json 读入
 */
public class SupportPrinterModel {

    private static final String RESOURCE = "support_printer_model.json";

    private List<PrinterModel> supportPrinterModelList = new ArrayList<>();

    public void init() throws IOException {
        // A name without a leading slash resolves against this class's package directory, and
        // try-with-resources closes the stream even when parsing throws.
        try (InputStream in = SupportPrinterModel.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IOException(RESOURCE + " not found");
            }
            List<PrinterModel> list = JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8), PrinterModel.class);
            // A null parse result is replaced with an empty list, so the field is never null.
            supportPrinterModelList = list == null ? new ArrayList<>() : list;
        }
    }

    /**
     * Returns the held list itself, so a caller's changes show up in later reads.
     */
    public List<PrinterModel> getSupportPrinterModelList() {
        return supportPrinterModelList;
    }
}
