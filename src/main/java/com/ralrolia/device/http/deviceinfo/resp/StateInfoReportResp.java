/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ralrolia.device.http.deviceinfo.resp;

public class StateInfoReportResp {
}
