/*
 * Serializable holder for one integer status, readable both through the public field and through
 * its getter and setter.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import java.io.Serializable;

public class ServerStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    public int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
