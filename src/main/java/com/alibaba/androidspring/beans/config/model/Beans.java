/*
 * Root of one parsed configuration document. It keeps the top-level beans in the order they are
 * added, along with placeholder locations, component-scan packages, holder config files and
 * imported resources. Every part is created up front, so the parser can add to it without null
 * checks.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.config.model.context.ComponentScan;
import com.alibaba.androidspring.beans.config.model.context.HolderConfig;
import com.alibaba.androidspring.beans.config.model.context.PropertyPlaceholder;
import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.LinkedList;
import java.util.List;

public class Beans implements ConfigElement {
    private List<Bean> beanList = new LinkedList<Bean>();
    private PropertyPlaceholder propertyPlaceholder = new PropertyPlaceholder();
    private ComponentScan componentScan = new ComponentScan();
    private HolderConfig holderConfig = new HolderConfig();
    private ImportFile importFile = new ImportFile();

    /**
     * All fields are already initialized, so a new instance is ready for the parser to fill.
     */
    public Beans() {
    }

    /**
     * Appends to the end, keeping document order; this fails if setBeanList was given null.
     */
    public void addBean(Bean bean) {
        getBeanList().add(bean);
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.beans;
    }

    public List<Bean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<Bean> beanList) {
        this.beanList = beanList;
    }

    public PropertyPlaceholder getPropertyPlaceholder() {
        return propertyPlaceholder;
    }

    public void setPropertyPlaceholder(PropertyPlaceholder propertyPlaceholder) {
        this.propertyPlaceholder = propertyPlaceholder;
    }

    public ComponentScan getComponentScan() {
        return componentScan;
    }

    public void setComponentScan(ComponentScan componentScan) {
        this.componentScan = componentScan;
    }

    public ImportFile getImportFile() {
        return importFile;
    }

    public void setImportFile(ImportFile importFile) {
        this.importFile = importFile;
    }

    public HolderConfig getHolderConfig() {
        return holderConfig;
    }

    public void setHolderConfig(HolderConfig holderConfig) {
        this.holderConfig = holderConfig;
    }
}
