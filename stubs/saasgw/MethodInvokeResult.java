/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): what the library
 * reports to the invoke callback about one gateway call (the service, method, version and
 * argument types it sent, its start time in System.nanoTime units and the server's Date header).
 */
package saasgw;

import java.util.Arrays;

public class MethodInvokeResult {

    private String service;
    private String method;
    private String version;
    private String[] argTypes;
    private long invokeStartTime;
    private long responseHeaderDate;
    private int httpCode;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String[] getArgTypes() {
        return argTypes;
    }

    public void setArgTypes(String[] argTypes) {
        this.argTypes = argTypes;
    }

    public long getInvokeStartTime() {
        return invokeStartTime;
    }

    public void setInvokeStartTime(long invokeStartTime) {
        this.invokeStartTime = invokeStartTime;
    }

    public long getResponseHeaderDate() {
        return responseHeaderDate;
    }

    public void setResponseHeaderDate(long responseHeaderDate) {
        this.responseHeaderDate = responseHeaderDate;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    @Override
    public String toString() {
        return "MethodInvokeResult{service='" + service + "', method='" + method + "', version='" + version
                + "', argTypes=" + Arrays.toString(argTypes) + ", httpCode=" + httpCode
                + ", responseHeaderDate=" + responseHeaderDate + "}";
    }
}
