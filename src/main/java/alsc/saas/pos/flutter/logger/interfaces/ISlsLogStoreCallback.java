/*
 * Callback whose buildLogStore returns the log store to use as a String.
 */
package alsc.saas.pos.flutter.logger.interfaces;

public interface ISlsLogStoreCallback {
    /**
     * 构建日志存放库回调方法
     */
    String buildLogStore();
}
