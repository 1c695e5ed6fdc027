/*
 * Single-method contract for objects that report a trace name.
 */
package com.ralrolia.saas.kmqtt.transport;

public interface TraceNamed {
    String traceName();
}
