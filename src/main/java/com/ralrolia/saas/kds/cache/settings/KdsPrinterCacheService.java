/*
 * Declares a cache of printer models, stored singly or in bulk and fetched by one string id or a
 * list of ids.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;

import java.util.List;

public interface KdsPrinterCacheService {

    void put(KdsPrinterModel printerModel);

    void put(List<KdsPrinterModel> printerModels);

    KdsPrinterModel get(String id);

    List<KdsPrinterModel> get(List<String> ids);
}
