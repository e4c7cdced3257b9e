/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize.entity;

import java.util.List;

public class ListResult<T> {

	private final List<T> items;

	public ListResult(List<T> items) {
		this.items = items;
	}

	public List<T> getItems() {
		return items;
	}
}
