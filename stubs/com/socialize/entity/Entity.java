/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize.entity;

public class Entity {

	private String key;
	private String name;

	public static Entity newInstance(String key, String name) {
		Entity entity = new Entity();
		entity.key = key;
		entity.name = name;
		return entity;
	}

	public String getKey() {
		return key;
	}

	public String getDisplayName() {
		return name;
	}
}
