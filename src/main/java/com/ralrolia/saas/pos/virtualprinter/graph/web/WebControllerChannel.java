/*
 * Browser backend contract: initialize once, capture a local HTML file or URL through callbacks,
 * then destroy.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

public interface WebControllerChannel {

    void init(WebInitResultCallback callback);

    void localH5Screenshot(String h5LocalPath, H5ScreenshotResultCallback callback);

    void urlScreenshot(String url, H5ScreenshotResultCallback callback);

    void destroy();
}
