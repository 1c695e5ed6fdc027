package com.alibaba.androidspring.beans.config.model.context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the packages of <context:component-scan base-package="..."/>. They are recorded only:
 * beans come from the holder-config class lists, there is no package scan.
 */
public class ComponentScan {
    private List<String> basePackages = new ArrayList<String>();

    public List<String> getBasePackages() {
        return basePackages;
    }

    public void addBasePackage(String basePackage) {
        basePackages.add(basePackage);
    }
}
