/*
 * Mutable pair of an error code and its message, both non-null strings.
 */
package alsc.saas.pos.peripheral.common.error

data class ErrorBean(var code: String, var message: String) {
}
