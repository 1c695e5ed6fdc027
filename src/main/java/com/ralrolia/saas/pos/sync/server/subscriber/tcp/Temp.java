/*
 * Declares a public class with no declared members.
 */
package com.ralrolia.saas.pos.sync.server.subscriber.tcp;

public class Temp {
}
