/*
 * An SLF4J Marker that only carries a map of string parameters. The map is held by reference,
 * swapped by injectParameter and read by getInjectedParameter. Every other Marker method does
 * nothing: getName and iterator return null, add does nothing, and remove, contains, hasChildren
 * and hasReferences always return false.
 */
package com.ralrolia.saas.pos.component.log;

import java.util.Iterator;
import java.util.Map;

import org.slf4j.Marker;

public class SlsMarker implements Marker {
    private Map<String,String> injectedParameter;

    public SlsMarker(Map<String, String> injectedParameter) {
        this.injectedParameter = injectedParameter;
    }

    public Map<String, String> getInjectedParameter() {
        return injectedParameter;
    }

    public void injectParameter(Map<String, String> injectedParameter) {
        this.injectedParameter = injectedParameter;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void add(Marker marker) {

    }

    @Override
    public boolean remove(Marker marker) {
        return false;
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
    public boolean contains(Marker marker) {
        return false;
    }

    @Override
    public boolean contains(String s) {
        return false;
    }
}
