/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize.entity;

public class Comment {

	private final User user;
	private final long date;
	private final String text;
	private final String entityKey;
	private final String entityDisplayName;

	public Comment(User user, long date, String text, String entityKey, String entityDisplayName) {
		this.user = user;
		this.date = date;
		this.text = text;
		this.entityKey = entityKey;
		this.entityDisplayName = entityDisplayName;
	}

	public User getUser() {
		return user;
	}

	public Long getDate() {
		return date;
	}

	public String getText() {
		return text;
	}

	public String getEntityKey() {
		return entityKey;
	}

	public String getEntityDisplayName() {
		return entityDisplayName;
	}
}
