package alsc.saas.pos.peripheral.common.able;

/**
 * 回调
 */
public interface BizCallback<T> extends IOnComplete<T>, IOnFailure {
}
