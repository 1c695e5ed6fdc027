/*
 * Collects the file names given by holder-config elements, in document order.
 */
package com.alibaba.androidspring.beans.config.model.context;

import java.util.ArrayList;
import java.util.List;

public class HolderConfig {
    List<String> configFileList = new ArrayList<String>();

    public List<String> getConfigFileList() {
        return configFileList;
    }

    public void addConfigFile(String fileName) {
        configFileList.add(fileName);
    }

    /**
     * True once any file has been added, including a null name from an element without a file
     * attribute.
     */
    public boolean hasConfigFile() {
        return configFileList != null && configFileList.size() > 0;
    }
}
