/*
 * Builds a plain-text report about a user from three text fields and hands it to a mail app
 * through an ACTION_SEND intent. Below API level 11 the send is started by the BtnAdd image in the
 * layout. From level 11 on, the menu_enviar item builds the same message, and the action bar's
 * home button closes the screen. Both paths scan the installed handlers for one that passes the
 * mail-app test below. When one is found, the intent is pinned to it, so it opens directly instead
 * of through the system's choice.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.List;

@SuppressLint("NewApi")
public class enviar extends Activity { 
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enviar);
    	
        // These fields are read only when a message is built, so they must be bound here before
        // any click or menu event can fire.
        marca=(EditText)findViewById(R.id.txtMarca);
        cerveza=(EditText)findViewById(R.id.txtCerveza);
        estilo=(EditText)findViewById(R.id.txtEstilo);
        
        // VERSION.SDK is the API level as a string, parsed here to compare with HONEYCOMB (11);
        // below that level there is no action bar, so an image in the layout takes the place of
        // the send menu item.
        if (Integer.valueOf(android.os.Build.VERSION.SDK)<android.os.Build.VERSION_CODES.HONEYCOMB){ 
    		//<11
        	ImageView BuscaR = (ImageView)findViewById(R.id.BtnAdd);
    		BuscaR.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
        	    	//Crear el Intent
    	        	 Intent iEnvio = new Intent (android.content.Intent.ACTION_SEND);      	      
    	        	 
    	        	//Definicion del Mensaje
    	        	iEnvio.setType("text/plain");
    	        	String asunto = "Social Futbol - Reportar a un usuario";
    	            String[] aEmailList = { "reportes@soporte.example" };
    	            // With the fields holding "ana", "general" and "spam", the body becomes
    	            // "Nombre: ana\nForo: general\nMotivo: spam\n", one labelled line per field.
    	            String cuerpo = "Nombre: " + marca.getText().toString() + "\nForo: " +
    	            				cerveza.getText().toString() + "\nMotivo: " + estilo.getText().toString() + "\n";

    	            // EXTRA_EMAIL expects an array of recipient addresses, hence the one-element
    	            // array rather than a plain string.
    	            iEnvio.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
    	            iEnvio.putExtra(android.content.Intent.EXTRA_SUBJECT, asunto);
    	            iEnvio.putExtra(android.content.Intent.EXTRA_TEXT, cuerpo);
    	        	
    	            //Capturamos el selector de Gmail
    	            PackageManager pm = getPackageManager();
    	            // With flags 0 this returns every activity that accepts a text/plain
    	            // ACTION_SEND, in the order the package manager gives.
    	            List<ResolveInfo> lst = pm.queryIntentActivities(iEnvio, 0);
    	            ResolveInfo ri = null;
    	            // The loop never breaks, so when several handlers match, the last one in the
    	            // list is the one used.
    	            for(ResolveInfo app:lst){ 
    	            	if(app.activityInfo.packageName.endsWith(".gm") || 
    	            			app.activityInfo.name.toLowerCase().contains("gmail")){
    	            		ri = app;
    	            	}
    	            }
    	            // If nothing matches, the intent stays implicit and the system resolves it; if
    	            // no app handles ACTION_SEND at all, startActivity throws
    	            // ActivityNotFoundException.
    	            if(ri!=null){
    		            //Selecciona el Gmail
    	            	iEnvio.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
    	            }
    	            startActivity(iEnvio);
    			}
    		});	 
        }else{
        //>=11
        getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    	
	}
	
	/**
	 * Bound in onCreate and read when the report body is built: marca gives the name, cerveza the
	 * forum, estilo the reason.
	 */
	EditText marca;
	EditText cerveza;
	EditText estilo;
	EditText color; 
	EditText ciudad;
	EditText alcohol;	


	
	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_send, menu);
		return true;
	} 
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) { 
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // app icon in action bar clicked; go home
	        finish();
	        return true;
	    // Repeats the body of the pre-11 click listener step for step, so any change to the
	    // subject, recipient, body or handler choice must be made in both places to keep the two
	    // paths alike.
	    case R.id.menu_enviar:
        	//Crear el Intent
	        	 Intent iEnvio = new Intent (android.content.Intent.ACTION_SEND);      	      
	        	 
	        	//Definicion del Mensaje
	        	iEnvio.setType("text/plain");
	        	String asunto = "Social Futbol - Reportar a un usuario";
	            String[] aEmailList = { "reportes@soporte.example" };
	            String cuerpo = "Nombre: " + marca.getText().toString() + "\nForo: " +
	            				cerveza.getText().toString() + "\nMotivo: " + estilo.getText().toString() + "\n";

	            iEnvio.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
	            iEnvio.putExtra(android.content.Intent.EXTRA_SUBJECT, asunto);
	            iEnvio.putExtra(android.content.Intent.EXTRA_TEXT, cuerpo);
	        	
	            //Capturamos el selector de Gmail
	            PackageManager pm = getPackageManager();
	            List<ResolveInfo> lst = pm.queryIntentActivities(iEnvio, 0);
	            ResolveInfo ri = null;
	            for(ResolveInfo app:lst){ 
	            	if(app.activityInfo.packageName.endsWith(".gm") || 
	            			app.activityInfo.name.toLowerCase().contains("gmail")){
	            		ri = app;
	            	}
	            }
	            if(ri!=null){
		            //Selecciona el Gmail
	            	iEnvio.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
	            }
	            startActivity(iEnvio);
	        // Falls through to the final return true, which marks the item as handled.
	        break;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
		return true;
	}
}
