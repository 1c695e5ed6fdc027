package com.ralrolia.saas.kds.starter;

public class Application {

	/**
	 * main has an empty body, so running this class starts nothing.
	 */
	public static final String APP_ID = "kdsLocalServer";

	private static final String APP_NAME = "alsc-saas-pos-kds-client";

	public static void main(String[] args) {
	}
}
