/*
 * Callback for a HandlerEvent, given the FlutterMethodHandler that sent it.
 */
package com.ralrolia.saas.pos.kds.device;

public interface HandlerEventListener {
    void OnEvent(FlutterMethodHandler sender, HandlerEvent event);
}
