/*
 * Declares a final class whose constructors and methods all do one thing: each throws an unchecked
 * RuntimeException. The exception message names the class loader that actually loaded this class
 * and says the class must be loaded by a different container. No members share state, and there is
 * no required call order, because no constructor finishes and this code never produces an
 * instance. Reaching any of these bodies therefore signals a class-loading setup problem, not a
 * failure of the counting or summing the method names suggest.
 */
package com.taobao.eagleeye;

import java.util.List;

/**
 * Being final, the class cannot be subclassed, so no override can replace the throwing bodies
 * below.
 */
public final class StatEntry {
	/**
	 * A call with exactly one String after the logger binds here in Java's first
	 * overload-resolution phase, before the varargs constructor is considered. The message uses
	 * this class's own loader; if that were the bootstrap loader, getClassLoader returns null and
	 * the message would read "loaded by null".
	 */
	public StatEntry(StatLogger logger, String keys) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Two to eight separate String keys each bind to the matching fixed-arity constructor, because
	 * fixed-arity overloads win over varargs. For example, three keys select the three-key form,
	 * never the varargs one.
	 */
	public StatEntry(StatLogger logger, String key1, String key2) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public StatEntry(StatLogger logger, String key1, String key2, String key3) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public StatEntry(StatLogger logger, String key1, String key2, String key3, String key4) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No argument is read before the throw, so a null logger or null key does not cause a
	 * NullPointerException. The caller sees only the RuntimeException built here.
	 */
	public StatEntry(StatLogger logger, String key1, String key2, String key3, String key4,
			String key5) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public StatEntry(StatLogger logger, String key1, String key2, String key3, String key4,
			String key5, String key6) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public StatEntry(StatLogger logger, String key1, String key2, String key3, String key4,
			String key5, String key6, String key7) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Eight keys is the largest fixed-arity form. A ninth key moves the call to the varargs
	 * constructor below.
	 */
	public StatEntry(StatLogger logger, String key1, String key2, String key3, String key4,
			String key5, String key6, String key7, String key8) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Reached with nine or more keys, or with one key followed by an explicit String array.
	 * Because a leading key is required, a call that passes only the logger matches no constructor
	 * and fails to compile.
	 */
	public StatEntry(StatLogger logger, String key, String... keys) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A List argument binds here whatever its size. An empty or null list is never inspected
	 * before the exception.
	 */
	public StatEntry(StatLogger logger, List<String> keys) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A lone String[] argument picks this constructor rather than the varargs one, because the
	 * array matches String[] exactly while the varargs form needs a leading String.
	 */
	public StatEntry(StatLogger logger, String[] keys) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A call with no arguments passes an empty long array and still throws. The array is never
	 * read, so its length has no effect.
	 */
	public void batchAdd(long... num) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No overload here delegates to another; each body builds and throws its own copy of the
	 * message. Changing the text therefore means editing every member.
	 */
	public void count() {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void count(long num) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The two-argument countAndSum is chosen only when both values are given. An int argument
	 * widens to long for either overload.
	 */
	public void countAndSum(long cnt, long sum) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Passing a literal null gives a null array for value. Nothing dereferences it before the
	 * throw.
	 */
	public void strArray(String... value) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The exception is thrown before anything is appended, so the caller's StringBuilder keeps its
	 * previous contents and length.
	 */
	public void appendTo(StringBuilder stringBuilder, char c) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The supplied values are never read, so an empty or very long array ends the same way as any
	 * other.
	 */
	public void arrayAdd(long... v) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void arraySet(long... v) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The extension string is not checked for null or empty before the exception is thrown.
	 */
	public void minMax(long num, String minMaxValueNameExtension) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void minMax(long num) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * None of the three values is checked for sign or overflow. Zero, negative and Long.MAX_VALUE
	 * inputs all end in the same exception.
	 */
	public void countAndMultiSum(long num, long sumNum, long sumValue) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void countAndMultiSumWithDetail(long num, long sumNum, long sumValue) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Every call throws, so a caller that invokes this once per event fails on the first event.
	 */
	public void perSecondAdd(long num) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void perSecondCount() {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Unlike countAndSum(long, long), this one-argument form takes no separate count. It still
	 * throws without reading num.
	 */
	public void countAndSumWithDetail(long num) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void countAndSum(long num) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No running state exists to update, so nothing is accumulated between calls.
	 */
	public void std(long num) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Because toString throws, string concatenation or logging of an instance would fail instead
	 * of printing text.
	 */
	public String toString() {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Callers get the exception, never null or an empty array, so no key array is ever returned.
	 */
	public String[] getKeys() {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Because hashCode throws, inserting or looking up an instance in a hash-based collection
	 * fails.
	 */
	public int hashCode() {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * equals throws even for the same reference or for null, so a comparison fails instead of
	 * returning true or false.
	 */
	public boolean equals(Object obj) {
		throw new RuntimeException("com.taobao.eagleeye.StatEntry was loaded by "
				+ StatEntry.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
