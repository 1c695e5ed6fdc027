/*
 * Carries a String-to-String parameter map on a log event through the SLF4J Marker slot, and both
 * appenders in this package copy that map into their points. The Marker methods are stubs that
 * report no name or references.
 */
package com.ralrolia.saas.pos.log.android;

import java.util.Iterator;
import java.util.Map;

import org.slf4j.Marker;

public class SlsMarker implements Marker {

	/**
	 * 注入的通用参数
	 */
	private Map<String,String> injectedParameter;
	
	public SlsMarker(Map<String, String> injectedParameter) {
		this.injectedParameter = injectedParameter;
	}
	
	public Map<String, String> getInjectedParameter() {
		return injectedParameter;
	}
	
	/**
	 * Replaces the map reference without copying; SlsFilter calls this only when the current map
	 * is null.
	 */
	public void injectParameter(Map<String, String> injectedParameter) {
		this.injectedParameter = injectedParameter;
	}

	@Override
	public void add(Marker reference) {
		
	}

	@Override
	public boolean contains(String name) {
		return false;
	}

	@Override
	public boolean contains(Marker other) {
		return false;
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public boolean hasChildren() {
		return false;
	}

	@Override
	public boolean hasReferences() {
		return false;
	}

	@Override
	public Iterator<Marker> iterator() {
		return null;
	}

	@Override
	public boolean remove(Marker referenceToRemove) {
		return false;
	}

	
}
