/*
 * Holds the entries of one map value, in the order they are added.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.LinkedList;
import java.util.List;

public class MapValue implements ConfigElement {
	/**
	 * Null until the first addEntry or setEntryList, so readers must check for null as
	 * Property.getAllRef does.
	 */
	private List<MapEntry> entryList;

	public void addEntry(MapEntry entry) {
		if(getEntryList() == null) {
			setEntryList(new LinkedList<MapEntry>());
		}
		getEntryList().add(entry);
	}
	
	@Override
	public ConfigElementType getElementType() {
		return ConfigElementType.mapValue;
	}

	public List<MapEntry> getEntryList() {
		return entryList;
	}

	public void setEntryList(List<MapEntry> entryList) {
		this.entryList = entryList;
	}
		
}
