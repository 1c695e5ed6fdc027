/*
 * Two-element tuple with final fields. equals compares both slots with Objects.equals, so null
 * slots match each other, and hashCode agrees with that.
 */
package com.ralrolia.pos.order.manage.offline.common.utils;

import java.util.Objects;

/**
 * 二元元组
 */
public class Pair<A, B> {
	/**
	 * 第一个元素
	 */
	public final A fst;
	/**
	 * 第二个元素
	 */
	public final B snd;
 
	public Pair(A a, B b) {
		this.fst = a;
		this.snd = b;
	}
 
	public String toString() {
		return "Pair[" + fst + "," + snd + "]";
	}
 
	public boolean equals(Object other) {
		return other instanceof Pair && Objects.equals(fst, ((Pair) other).fst) && Objects.equals(snd, ((Pair) other).snd);
	}
 
	/**
	 * Null slots add different offsets, so (null, x) hashes to x+1 and (x, null) to x+2. With
	 * hashes 3 and 4 the result is 3 * 17 + 4 = 55.
	 */
	public int hashCode() {
		if (fst == null) {
			return (snd == null) ? 0 : snd.hashCode() + 1;
		} else {
			int hash = fst.hashCode();
			if (snd == null) {
				return hash + 2;
			}
			return hash * 17 + snd.hashCode();
		}
	}
 
	public static <A, B> Pair<A, B> of(A a, B b) {
		return new Pair<A, B>(a, b);
	}
}
