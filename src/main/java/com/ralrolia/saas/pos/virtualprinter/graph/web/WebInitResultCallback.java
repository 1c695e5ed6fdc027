/*
 * Reports whether a web backend finished initializing, or why not.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

public interface WebInitResultCallback {
    void onSuccess();

    void onFail(Exception e);
}
