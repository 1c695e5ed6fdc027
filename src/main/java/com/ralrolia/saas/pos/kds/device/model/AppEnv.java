/*
 * Mutable holder for an environment name string and a mock flag that stays false until set.
 */
package com.ralrolia.saas.pos.kds.device.model;

public class AppEnv {

    private String env;
    private boolean isMock;

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public boolean isMock() {
        return isMock;
    }

    public void setMock(boolean mock) {
        isMock = mock;
    }
}
