/*
 * Marker sub-interface of Filter that adds no methods.
 */
package com.ralrolia.saas.kds.base.web.filter;

public interface RequestFilter extends Filter {

}
