/*
 * Generic collection transforms built on the class's own one-method Function interface: mapping
 * with nulls dropped, key extraction into a set, grouping and indexing into insertion-ordered
 * maps, plus null-tolerant comparisons and a substring similarity score. The single-argument
 * toGroup and toMap pass an identity Function, so each element itself becomes the value.
 * covertEntity, toGroup and toMap answer null input with an immutable empty result.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TransformUtil {
    /**
     * Null handler results are dropped, so the output can be shorter than the input; order follows
     * the iterator.
     */
    public static <Entity, Result> List<Result> covertEntity(Iterable<Entity> entities,Function<Entity, Result> covertHandler) {
        if(entities == null){
            return Collections.emptyList();
        }
        List<Result> results = new ArrayList<>();
        Iterator<Entity> iterator = entities.iterator();
        while (iterator.hasNext()){
            Entity entity = iterator.next();
            Result res = covertHandler.apply(entity);
            if (res != null) {
                results.add(res);
            }
        }
        return results;
    }

    /**
     * 取出集合中key
     *
     * @param collection 结果集合
     * @param t          取出key
     * @param <T>        泛型
     * @return T key集合
     */
    public static <T, R> Set<R> extractKeys(Collection<T> collection, Function<T, R> t) {
        if(CollectionUtil.isEmpty(collection)){
            return Collections.emptySet();
        }
        // The HashSet removes duplicate keys and null keys are skipped, so the result holds each
        // distinct non-null key once, in no fixed order.
        Set<R> keys = new HashSet<>(16);
        for (T obj : collection) {
            R key = t.apply(obj);
            if(key == null){
                continue;
            }
            keys.add(key);
        }
        return keys;
    }

    public static <K, E> Map<K, List<E>> toGroup(Collection<E> entities,Function<E, K> key) {
        return toGroup(entities, key, new Function<E,E>() {
            @Override
            public E apply(E e) {
                return e;
            }
        });
    }
    public static <K, V, E> Map<K, List<V>> toGroup(Collection<E> entities,Function<E, K> key,Function<E, V> value) {
        if(entities == null){
            return Collections.emptyMap();
        }
        // Groups appear in the order their key is first seen, and each list keeps input order. A
        // null key is allowed and gets its own group.
        Map<K, List<V>> result = new LinkedHashMap<>();
        Iterator<E> iterator = entities.iterator();
        while (iterator.hasNext()){
            E e = iterator.next();
            K k = key.apply(e);
            V v = value.apply(e);
            List<V> list = result.get(k);
            if (list == null) {
                list = new LinkedList<>();
                result.put(k, list);
            }
            list.add(v);
        }
        return result;
    }

    public static <K, E> Map<K, E> toMap(Collection<E> entities,Function<E, K> key) {
        return toMap(entities, key, new Function<E,E>() {
            @Override
            public E apply(E e) {
                return e;
            }
        });
    }

    public static <K, V, E> Map<K, V> toMap(Collection<E> entities,Function<E, K> key,Function<E, V> value) {
        if(entities == null){
            return Collections.emptyMap();
        }
        // On a duplicate key, the later element's value replaces the earlier one, while the key
        // keeps its first position.
        Map<K, V> result = new LinkedHashMap<>();
        Iterator<E> iterator = entities.iterator();
        while (iterator.hasNext()){
            E e = iterator.next();
            result.put(key.apply(e),value.apply(e));
        }
        return result;
    }


    /**
     * 两个数字比较
     */
    public static <T> int compare(Number s1, Number s2){

        // Equal objects, including two nulls, give 0, and a single null gives -1 on either side.
        // Mixed Number types are compared through their double values, so Integer 1 and Long 1
        // give 0.
        if(Objects.equals(s1,s2)){
            return 0;
        }
        if(s1 == null || s2 == null){
            return -1;
        }
        return BigDecimal.valueOf(s1.doubleValue()).compareTo(BigDecimal.valueOf(s2.doubleValue()));
    }

    /**
     * 两个Long比较
     */
    public static int compare(Long s1, Long s2){

        if(Objects.equals(s1,s2)){
            return 0;
        }
        // Applies the same null rule as the Number overload, then natural Long order.
        if(s1 == null || s2 == null){
            return -1;
        }
        return s1.compareTo(s2);
    }

    public static int compare(String s1, String s2){

        if(Objects.equals(s1,s2)){
            return 0;
        }
        if(s1 == null || s2 == null){
            return -1;
        }
        return s1.compareTo(s2);
    }

    /**
     *  输出一个权重和,越大说明s1和s2越相似
     */
    public static int compare(String s1,boolean ignoreCase,String... s2){
        // Adds up a weight for each non-null candidate based on where s1 occurs in it. For s1
        // "ab", the candidates "ab", "abc", "xaby" and "xab" score 1000, 100, 10 and 1, for a
        // total of 1111; no match scores 0.
        int sum = 0;
        if(ignoreCase){
            for(String ctr:s2){
                if(ctr == null){
                    continue;
                }
                int k = ctr.toUpperCase().indexOf(s1.toUpperCase());
                sum += getWeight(s1,ctr,k);
            }
        }else{
            for(String ctr:s2){
                if(ctr == null){
                    continue;
                }
                int k = ctr.indexOf(s1);
                sum += getWeight(s1,ctr,k);
            }
        }


        return sum;
    }

    private static int getWeight(String s1,String ctr,int k){
        if(k == -1){
            return 0;
        }else if(k == 0){
            return s1.length() == ctr.length() ? 1000 : 100;
        }else if(k + s1.length() < ctr.length()){
            return 10;
        }else{
            return 1;
        }
    }

    public static String toString(Number number){
        return number!= null?number.toString():"";
    }

    public interface Function<T,R>{

        R apply(T arg);
    }
}
