/*
 * Checked exception whose message names why a pay request's parameters were rejected.
 */
package com.lanvorio.sdk.common;

public class ThirdException extends Exception {
	public ThirdException(String message) {
		super(message);
	}
}
