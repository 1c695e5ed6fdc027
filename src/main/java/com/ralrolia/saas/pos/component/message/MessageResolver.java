/*
 * Joins registration and message intake so that one object, as built by MessageManager, can serve
 * both roles.
 */
package com.ralrolia.saas.pos.component.message;

public interface MessageResolver extends MessageRegister, MessageProducer {

}
