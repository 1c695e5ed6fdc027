/*
 * Holds one nullable setting flag. It gives value equality on that flag and a factory for the
 * default value.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class OpenPlatformSettingDTO {
    
    /**
     * 外卖订单状态是否和POS同步
     */
    private Boolean orderStatusSync;

    /**
     * Same symmetric-equality hook as in the other settings classes: a subclass that rejects this
     * type makes equals false both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OpenPlatformSettingDTO;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OpenPlatformSettingDTO)) return false;
        final OpenPlatformSettingDTO other = (OpenPlatformSettingDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderStatusSync = this.getOrderStatusSync();
        final Object other$orderStatusSync = other.getOrderStatusSync();
        // Null equals only null, and otherwise Boolean.equals decides. An unset instance is
        // therefore not equal to getDefault(), whose flag is FALSE.
        if (this$orderStatusSync == null ? other$orderStatusSync != null : !this$orderStatusSync.equals(other$orderStatusSync))
            return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderStatusSync = this.getOrderStatusSync();
        // Unset hashes to 1*59+43 = 102. FALSE hashes to 59+1237 = 1296 and TRUE to 59+1231 =
        // 1290.
        result = result * PRIME + ($orderStatusSync == null ? 43 : $orderStatusSync.hashCode());
        return result;
    }

    public void setOrderStatusSync(Boolean orderStatusSync) {
        this.orderStatusSync = orderStatusSync;
    }

    @java.lang.Override
    public String toString() {
        return "OpenPlatformSettingDTO(orderStatusSync=" + this.getOrderStatusSync() + ")";
    }

    public Boolean getOrderStatusSync() {
        return this.orderStatusSync;
    }

    

    public static OpenPlatformSettingDTO getDefault() {
        
        OpenPlatformSettingDTO openPlatformSettingDTO = new OpenPlatformSettingDTO();
        // Sync is set off explicitly, so the default holds FALSE rather than null.
        openPlatformSettingDTO.setOrderStatusSync(false);
        return openPlatformSettingDTO;
    }
}
