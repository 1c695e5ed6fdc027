/*
 * Callback a dispatcher uses to pass an event up to its plugin.
 */
package com.example.alsc_saas_appstore_flutter.core;

public interface EventHandler {
    void handleEvent(final MethodDispatcher dispatcher, final EventCarrier eventCarrier);
}
