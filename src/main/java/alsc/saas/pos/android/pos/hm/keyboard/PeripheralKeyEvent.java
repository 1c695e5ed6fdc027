/*
 * One held key for the combination list. Equality uses keyCode only, so list lookups ignore
 * keyType.
 */
package alsc.saas.pos.android.pos.hm.keyboard;

/**
 * 外设发送的键盘/手持读码器发送到event
 */
public class PeripheralKeyEvent {
    /**
     * 键盘类型 如enter
     */
    public int keyType;
    /**
     * 键值 如29 A的编码
     */
    public int keyCode;

    /**
     * Two events with the same key code but different keyType are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        PeripheralKeyEvent that = (PeripheralKeyEvent) object;
        return keyCode == that.keyCode;
    }

    @Override
    public int hashCode() {
        // This matches equals, which compares keyCode alone.
        return keyCode;
    }
}
