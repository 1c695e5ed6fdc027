/*
 * Immutable host and port pair used as a value. Equality and hashing use both fields, so two
 * instances with the same host and port work as the same map key.
 */
package com.ralrolia.saas.pos.lan;

import java.util.Objects;

/**
 * TCP地址：主机与端口
 */
public class TCPAddress implements Address {

    private final String host;

    private final int port;

    public TCPAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String getAddressStr() {
        return host + ":" + port;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass can compare equal.
        if (!(o instanceof TCPAddress)) {
            return false;
        }
        TCPAddress that = (TCPAddress) o;
        return port == that.port && Objects.equals(host, that.host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port);
    }

    @Override
    public String toString() {
        return "TCPAddress{" +
                "host='" + host + '\'' +
                ", port=" + port +
                '}';
    }
}
