/*
 * Wraps a list in a chainable pipeline whose filtering, mapping, grouping, summing, sorting and
 * collecting steps each delegate to a static operator class, passing the stream's list as the
 * first argument. The filter, map and flatMap steps wrap the operator's returned list in a new
 * stream. sort instead passes the held list to the operator and returns this same stream. groupBy
 * hands off to MapStream, and the terminal calls return plain numbers, maps, a string or the list
 * itself.
 */
package com.ralrolia.saas.pos.common.data.stream;

import com.ralrolia.saas.pos.common.data.column.DataColumnDefinition;
import com.ralrolia.saas.pos.common.data.operator.CollectionOperator;
import com.ralrolia.saas.pos.common.data.operator.FilterOperator;
import com.ralrolia.saas.pos.common.data.operator.GroupOperator;
import com.ralrolia.saas.pos.common.data.operator.MapOperator;
import com.ralrolia.saas.pos.common.data.operator.QueryFieldOperator;
import com.ralrolia.saas.pos.common.data.operator.SortOperator;
import com.ralrolia.saas.pos.common.data.operator.SumOperator;
import com.ralrolia.saas.pos.common.data.value.BoolValue;
import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.data.value.IntValue;
import com.ralrolia.saas.pos.common.data.value.LongValue;
import com.ralrolia.saas.pos.common.data.value.StringValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataStream<T> {

    //data list
    private final List<T> dataList;

    private DataStream(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * A null source becomes an immutable empty list, so size returns 0 and isEmpty returns true
     * instead of failing.
     */
    public static <T> DataStream<T> of(List<T> dataList) {
        if (dataList == null) {
            dataList = Collections.emptyList();
        }
        return new DataStream<>(dataList);
    }

    public DataStream<T> filter(BoolValue<T> boolValue) {
        return of(FilterOperator.filter(dataList, boolValue));
    }

    public <R> DataStream<T> filterEquals(DataValue<T, R> value, R dstValue) {
        return of(FilterOperator.filterEquals(dataList, value, dstValue));
    }

    public <R> DataStream<T> filterAnyEquals(DataValue<T, R> value, R... dstValues) {
        return of(FilterOperator.filterAnyEquals(dataList, value, dstValues));
    }

    public <R> DataStream<T> filterNotEquals(DataValue<T, R> value, R dstValue) {
        return of(FilterOperator.filterNotEquals(dataList, value, dstValue));
    }

    public <R> DataStream<T> filterNoneEquals(DataValue<T, R> value, R... dstValues) {
        return of(FilterOperator.filterNoneEquals(dataList, value, dstValues));
    }

    public DataStream<T> filter(DataColumnDefinition column, StringValue<T> value) {
        return of(FilterOperator.filter(dataList, column, value));
    }

    public <R> DataStream<R> map(DataValue<T, R> getValue) {
        return of(MapOperator.map(dataList, getValue));
    }

    public <R> DataStream<R> flatMap(DataValue<T, List<R>> getValueList) {
        return of(MapOperator.flatMap(dataList, getValueList));
    }

    /**
     * Continues with a MapStream built from GroupOperator's key-to-list map, so later steps work
     * on each group separately.
     */
    public <R> MapStream<R, T> groupBy(DataValue<T, R> key) {
        return MapStream.of(GroupOperator.by(dataList, key));
    }

    public long sumLong(LongValue<T> value) {
        return SumOperator.sumLong(dataList, value);
    }

    public int sumInt(IntValue<T> value) {
        return SumOperator.sumInt(dataList, value);
    }

    /**
     * Unlike the filter and map steps, this builds no new stream. Whatever SortOperator does to
     * the list is visible through this stream, through toList and through any other reference to
     * the same list.
     */
    public DataStream<T> sort(DataColumnDefinition column, StringValue<T> value) {
        SortOperator.sort(dataList, column, value);

        // return self
        return this;
    }

    public <K, V> Map<K, V> toMap(DataValue<T, K> key, DataValue<T, V> value) {
        return CollectionOperator.toMap(dataList, key, value);
    }

    public <K, V> Map<K, V> toLinkedHashMap(DataValue<T, K> key, DataValue<T, V> value) {
        return CollectionOperator.toLinkedHashMap(dataList, key, value);
    }

    /**
     * Returns the held list itself rather than a copy. For a null source this is the immutable
     * empty list.
     */
    public List<T> toList() {
        return dataList;
    }

    public String getFieldValue(StringValue<T> value) {
        return QueryFieldOperator.fieldValue(dataList, value);
    }

    public int size() {
        return dataList.size();
    }

    public boolean isEmpty() {
        return dataList.isEmpty();
    }

}
