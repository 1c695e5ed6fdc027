/*
 * Callback contract that receives the typed result of a successful operation.
 */
package alsc.saas.pos.peripheral.common.able;

public interface IOnComplete<T> {

    public void onCompleted(T data);
}
