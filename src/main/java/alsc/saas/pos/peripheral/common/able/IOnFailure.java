/*
 * Callback contract for failures, carrying an error code, message and optional throwable.
 */
package alsc.saas.pos.peripheral.common.able;

public interface IOnFailure {

    public void onFailure(String errCode, String errMessage, Throwable throwable);
}
