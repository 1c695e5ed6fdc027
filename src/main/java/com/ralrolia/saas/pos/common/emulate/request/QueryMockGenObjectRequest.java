/*
 * Adds one Class<?> value to the mock data query, with a plain getter and setter.
 */
package com.ralrolia.saas.pos.common.emulate.request;

public class QueryMockGenObjectRequest extends QueryMockDataRequest {

    /**
     * 待生成数据类
     */
    private Class<?> rClazz;

    public void setRClazz(Class<?> rClazz) {
        this.rClazz = rClazz;
    }

    @Override
    public String toString() {
        // Class.toString prints it as, for example, class java.lang.String.
        return "QueryMockGenObjectRequest(super=" + super.toString() + ", rClazz=" + this.getRClazz() + ")";
    }

    public Class<?> getRClazz() {
        return this.rClazz;
    }
}
