package com.alibaba.androidspring.beans.config.model.context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the property files of <context:property-placeholder location="..."/>, read as classpath
 * resources.
 */
public class PropertyPlaceholder {
    private List<String> locations = new ArrayList<String>();

    public List<String> getLocations() {
        return locations;
    }

    public void addLocation(String location) {
        locations.add(location);
    }
}
