/*
 * Plugs into the Socialize entity-loading hook. canLoad accepts every context and entity, and
 * loadEntity ignores the entity and starts the main activity from the calling activity.
 */
package com.torralix.android.futdroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.socialize.entity.Entity;
import com.socialize.ui.SocializeEntityLoader;

public class EntityLoader implements
SocializeEntityLoader
{
	@Override
	public void loadEntity(Activity activity, Entity entity)
	{
		
	// The Intent carries no extras, so nothing about the entity reaches main.
	Intent an2 = new Intent(activity, main.class);
	activity.startActivity(an2);
	
	}
	
	@Override
	public boolean canLoad(Context context, Entity entity) {
		return true;
	}
}
