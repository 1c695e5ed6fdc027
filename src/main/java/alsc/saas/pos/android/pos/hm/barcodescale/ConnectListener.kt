/*
 * Receives the result of a scale connection test: 1 on success, 2 on failure.
 */
package alsc.saas.pos.android.pos.hm.barcodescale

interface ConnectListener {
    fun connectCallback(connectState: Int)
}
