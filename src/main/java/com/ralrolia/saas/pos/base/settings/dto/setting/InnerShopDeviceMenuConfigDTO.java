/*
 * Holds the menu display settings for one device: a device id, a list of categories and a list of
 * table areas to show, and a scope string beside each list. It is a plain mutable bean. Getters
 * and setters store and return references as given, with no checks and no defaults, so every field
 * starts null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

public class InnerShopDeviceMenuConfigDTO {

    /**
     * 设备号
     */
    private String             deviceId;
    /**
     * 展示分类
     */
    private List<String>       diskCategories;
    /**
     * Scope string stored next to diskCategories. The code here never reads or interprets it, so
     * callers decide how it combines with the list.
     */
    private String             diskCategoriesScope;
    /**
     * 展示Area
     */
    private List<String>       tableAreas;
    /**
     * Paired with tableAreas in the same way that diskCategoriesScope is paired with
     * diskCategories.
     */
    private String             tableAreasScope;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<String> getDiskCategories() {
        return diskCategories;
    }

    public void setDiskCategories(List<String> diskCategories) {
        this.diskCategories = diskCategories;
    }

    public String getDiskCategoriesScope() {
        return diskCategoriesScope;
    }

    public void setDiskCategoriesScope(String diskCategoriesScope) {
        this.diskCategoriesScope = diskCategoriesScope;
    }

    public List<String> getTableAreas() {
        return tableAreas;
    }

    public void setTableAreas(List<String> tableAreas) {
        this.tableAreas = tableAreas;
    }

    public String getTableAreasScope() {
        return tableAreasScope;
    }

    public void setTableAreasScope(String tableAreasScope) {
        this.tableAreasScope = tableAreasScope;
    }

    @Override
    public String toString() {
        return "InnerShopDeviceMenuDTO [deviceId=" + deviceId + ", diskCategories=" + diskCategories
               + ", diskCategoriesScope=" + diskCategoriesScope + ", tableAreas=" + tableAreas + ", tableAreasScope="
               + tableAreasScope + "]";
    }

}
