/*
 * Contract for an HTTP request view: getters and setters for method, uri, url, query string,
 * remote IP, headers, cookies and a multi-valued parameter map, plus single lookups by name and
 * extraction of a URI template variable against a pattern.
 */
package com.alibaba.apm.common.wrapper;

import java.util.List;
import java.util.Map;

public interface HttpRequestWrapper {

    String extractUriTemplateVariable(String variable, String pattern);

    String getCookie(String name);

    Map<String, String> getCookies();

    String getHeader(String name);

    Map<String, String> getHeaders();

    String getMethod();

    String getParameter(String name);

    Map<String, List<String>> getParameterMap();

    String getQueryString();

    String getRemoteIp();

    String getUri();

    String getUrl();

    void setCookies(Map<String, String> cookies);

    void setHeaders(Map<String, String> headers);

    void setHttpServletRequest(Object httpServletRequest);

    void setMethod(String method);

    void setParameterMap(Map<String, List<String>> parameterMap);

    void setQueryString(String queryString);

    void setRemoteIp(String remoteIp);

    void setUri(String uri);

    void setUrl(String url);
}
