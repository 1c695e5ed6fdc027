/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): a marker for the
 * extension object a caller may attach to a ServiceMethod (for example a metrics meter).
 */
package saasgw;

public interface IServiceMethodExt {
}
