/*
 * Empty marker interface; WebEndpoint extends it.
 */
package com.ralrolia.saas.kds.base.web.facade;

public interface WebFacade {

}
