package alsc.saas.pos.android.pos.hm.barcodescale.bean;

/**
 * 此接口中定义的内容不被混淆
 */
public interface NoProGuard {
}
