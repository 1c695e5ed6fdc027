/*
 * Marker interface with no methods that is also a WebFacade.
 */
package com.ralrolia.saas.kds.base.web.facade;

public interface WebEndpoint extends WebFacade {

}
