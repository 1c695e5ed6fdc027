/*
 * Empty marker interface: it declares no methods, so implementing it only adds a type that code
 * can check or accept.
 */
package com.ralrolia.saas.pos.metrics.state;

public interface IUseStat {
}
