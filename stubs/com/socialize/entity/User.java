/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize.entity;

public class User {

	private final String displayName;
	private final String smallImageUri;

	public User(String displayName, String smallImageUri) {
		this.displayName = displayName;
		this.smallImageUri = smallImageUri;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getSmallImageUri() {
		return smallImageUri;
	}
}
