/*
 * Indexes printer models by their id turned into a String with String.valueOf, for lookups keyed
 * by string printer ids.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.List;
import java.util.Map;

/**
 * [KDS]PrinterHelper
 *
 */
public class PrinterHelper {

    public static Map<String, KdsPrinterModel> getPrinterMapById(List<KdsPrinterModel> printerModels) {
        if (CollectionUtil.isEmpty(printerModels)) {
            return MapUtil.empty();
        }
        // The map is sized to the list length. If two models share an id, the later one in the
        // list replaces the earlier one.
        Map<String, KdsPrinterModel> map = MapUtil.newHashMap(CollectionUtil.size(printerModels));
        for (KdsPrinterModel printerModel : printerModels) {
            map.put(String.valueOf(printerModel.getId()), printerModel);
        }
        return map;
    }
}
