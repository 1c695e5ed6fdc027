/*
 * Extends the shop ops request for the client's generalOps call, adding a command type string, a
 * list of cache types to reload and a free-form data string.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import java.util.List;

/**
 * <p>
 * 描述 : KposShopOpsGeneralRequest <br>
 */

public class KposShopOpsGeneralRequest extends KposShopOpsRequest {
    private static final long serialVersionUID = 1L;

    /**
     * 运维指令
     */
    private String cmdType;

    /**
     * 重载缓存的类型
     * IshopGoodsSpu
     * ConfigurationManager
     * RestuarantTable
     * KitchenPrinterManager
     * iShopGoodsPriceFactor
     * iShopGoodsPackageSpu
     * PartAttributes
     * KposShopConfig
     * KposSmartTableConfig
     * WashCategory/UpdateWashCategory
     */
    private List<String> cacheReloadTypes;

    /**
     * 运维通用数据
     */
    private String genericData;

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public List<String> getCacheReloadTypes() {
        return cacheReloadTypes;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getCacheReloadTypes; null means no list was set.
     */
    public void setCacheReloadTypes(List<String> cacheReloadTypes) {
        this.cacheReloadTypes = cacheReloadTypes;
    }

    public String getGenericData() {
        return genericData;
    }

    public void setGenericData(String genericData) {
        this.genericData = genericData;
    }
}
