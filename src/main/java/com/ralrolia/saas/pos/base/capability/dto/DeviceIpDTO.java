/*
 * Describes one device's network identity: its ids, type, OS, serial, master flag, IPv4 and IPv6
 * address sets, last effective IP and MAC. ipSize counts addresses and sortedIpList builds an
 * ordered address list with lastEffectiveIp first. ipEquals and eq compare two devices. Every
 * field except activeIp is volatile, so a single read or write is seen across threads, but methods
 * that read several fields do so without locking. toString renders the object as JSON.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DeviceIpDTO {


    /**
     * 云端uuid唯一
     * 保证唯一
     */
    @OpenField
    private volatile String deviceId;

    @OpenField
    private volatile String osType;

    @OpenField
    private volatile String outDeviceId;

    @OpenField
    private volatile String deviceType;

    @OpenField
    private volatile String sn;

    /**
     * 是否是主的
     */
    private volatile Boolean isMaster;

    /**
     * ipv4地址列表
     */
    private volatile Set<String> ipv4List;

    /**
     * 上次生效的ip
     */
    private volatile String lastEffectiveIp;

    /**
     * ipv6地址列表
     */
    private volatile Set<String> ipv6List;

    /**
     * mac
     */
    private volatile String mac;

    /**
     * Not volatile, and it plays no part in ipSize, sortedIpList, ipEquals, eq or ipIsEmpty.
     */
    private String activeIp;

    public void setActiveIp(String activeIp) {
        this.activeIp = activeIp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIpv4List(Set<String> ipv4List) {
        this.ipv4List = ipv4List;
    }

    public void setIpv6List(Set<String> ipv6List) {
        this.ipv6List = ipv6List;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public void setLastEffectiveIp(String lastEffectiveIp) {
        this.lastEffectiveIp = lastEffectiveIp;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getLastEffectiveIp() {
        return lastEffectiveIp;
    }

    public Boolean getIsMaster() {
        return isMaster;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getSn() {
        return sn;
    }

    public String getOsType() {
        return osType;
    }

    public Set<String> getIpv4List() {
        return ipv4List;
    }

    public Set<String> getIpv6List() {
        return ipv6List;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public String getMac() {
        return mac;
    }

    public String getActiveIp() {
        return activeIp;
    }

    /**
     * Adds the sizes of both sets, with a null or empty set counting as zero, then adds one for a
     * non-blank lastEffectiveIp even if a set also holds it. For example, ipv4 {a, b} with
     * lastEffectiveIp a gives 3, so the result can exceed the number of distinct addresses.
     */
    public int ipSize() {
        int size = 0;
        if (CollectionUtil.isNotEmpty(ipv4List)) {
            size += ipv4List.size();
        }
        if (CollectionUtil.isNotEmpty(ipv6List)) {
            size += ipv6List.size();
        }
        if (StringUtil.isNotBlank(lastEffectiveIp)) {
            size += 1;
        }
        return size;
    }

    /**
     * 如果存在lastEffectiveIp,则将lastEffectiveIp放在第一个
     */
    public List<String> sortedIpList() {
        // A size of zero means there is no address anywhere, so an empty list is returned before
        // any list is built.
        if (ipSize() <= 0) {
            return ListUtil.empty();
        }
        List<String> result = ListUtil.list(true);
        // lastEffectiveIp goes first so it leads the list and callers meet it before any other
        // address.
        if (StringUtil.isNotBlank(lastEffectiveIp)) {
            result.add(lastEffectiveIp);
        }
        // IPv4 entries follow, then IPv6, in each set's own iteration order, and entries matching
        // lastEffectiveIp are skipped so it appears once. For example, lastEffectiveIp A with ipv4
        // {a, b} yields [A, b].
        addIp2ResultExcludeLastEffectiveIp(result, ipv4List);
        addIp2ResultExcludeLastEffectiveIp(result, ipv6List);
        return result;
    }

    private void addIp2ResultExcludeLastEffectiveIp(List<String> result, Set<String> ipset) {
        if (CollectionUtil.isEmpty(ipset)) {
            return;
        }
        for (String ip : ipset) {
            // The match ignores case, so an address that differs from lastEffectiveIp only in
            // letter case is also left out.
            if (StringUtil.equalsIgnoreCase(lastEffectiveIp, ip)) {
                continue;
            }
            result.add(ip);
        }
    }

    /**
     * 判断IP是否相同
     */
    public boolean ipEquals(DeviceIpDTO dto) {
        // A null argument counts as equal only when this device has no IPv4 and no IPv6 addresses.
        if (ObjectUtil.isNull(dto)) {
            return ipIsEmpty();
        }
        // Objects.equals compares the sets directly, so a null set and an empty set do not match
        // here, though ipIsEmpty treats both as empty. lastEffectiveIp and activeIp are not
        // compared.
        boolean ipv4Equals = Objects.equals(this.getIpv4List(), dto.getIpv4List());
        boolean ipv6Equals = Objects.equals(this.getIpv6List(), dto.getIpv6List());
        return ipv4Equals && ipv6Equals;
    }

    /**
     * True only for a non-null argument with equal IP sets, the same OS type and device type
     * strings, and the same master flag. deviceId, outDeviceId, sn, mac and lastEffectiveIp are
     * ignored, and this does not override equals.
     */
    public boolean eq(DeviceIpDTO dto) {
        return dto != null && ipEquals(dto)
            && StringUtil.equals(dto.getOsType(), this.osType)
            && StringUtil.equals(dto.getDeviceType(), this.deviceType)
            && Objects.equals(this.isMaster, dto.isMaster);
    }

    /**
     * True when both sets are null or empty, without looking at lastEffectiveIp. So a device with
     * only lastEffectiveIp counts as empty here, while ipSize returns 1 for it.
     */
    public boolean ipIsEmpty() {
        return CollectionUtil.isEmpty(this.ipv4List) && CollectionUtil.isEmpty(this.ipv6List);
    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }

}
