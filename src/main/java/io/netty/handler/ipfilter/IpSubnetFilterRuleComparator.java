/*
 * Adapts IpSubnetFilterRule's comparison with an InetSocketAddress to Comparator through one
 * shared instance; the first argument must be a rule and the second an address.
 */
package io.netty.handler.ipfilter;

import java.net.InetSocketAddress;
import java.util.Comparator;

final class IpSubnetFilterRuleComparator implements Comparator<Object> {

    static final IpSubnetFilterRuleComparator INSTANCE = new IpSubnetFilterRuleComparator();

    private IpSubnetFilterRuleComparator() { }

    @Override
    public int compare(Object o1, Object o2) {
        return ((IpSubnetFilterRule) o1).compareTo((InetSocketAddress) o2);
    }
}
