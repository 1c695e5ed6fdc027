/*
 * Empty public class declaring no fields, methods or constructors at all.
 */
package com.ralrolia.saas.kds.printer.ticket;

public class BaseTicket {
}
