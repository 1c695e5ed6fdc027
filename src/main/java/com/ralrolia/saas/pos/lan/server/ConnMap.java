/*
 * A serializable holder for a HashMap keyed by ConnectionMsg with a Boolean for each entry. The
 * no-argument constructor leaves the map null until setMap is called.
 */
package com.ralrolia.saas.pos.lan.server;

import java.io.Serializable;
import java.util.HashMap;

public class ConnMap implements Serializable {

    private HashMap<ConnectionMsg,Boolean> map;

    public ConnMap(){}

    public ConnMap(HashMap<ConnectionMsg, Boolean> map) {
        this.map = map;
    }

    public HashMap<ConnectionMsg, Boolean> getMap() {
        return map;
    }

    public void setMap(HashMap<ConnectionMsg, Boolean> map) {
        this.map = map;
    }
}
