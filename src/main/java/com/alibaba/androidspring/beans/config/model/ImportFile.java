package com.alibaba.androidspring.beans.config.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the resources of <import resource="..."/> in document order.
 */
public class ImportFile {
    private List<String> resource = new ArrayList<String>();

    public List<String> getResource() {
        return resource;
    }

    public void addResource(String path) {
        resource.add(path);
    }
}
