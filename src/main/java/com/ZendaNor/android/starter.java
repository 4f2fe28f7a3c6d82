/*
 * Process start-up service. On creation it builds its static BA once, runs every module's process
 * globals, raises service_create, and finally releases the layouts that were waiting for the
 * starter.
 */
package com.ZendaNor.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

public class starter extends Service {
	public static BA processBA;
	public static fileprovider _fileprovider = null;

	@Override
	public void onCreate() {
		super.onCreate();
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.ZendaNor.android", "com.ZendaNor.android.starter");
			processBA.loadHtSubs(this.getClass());
		}
		// Must come before service_create: _process_globals creates the fileprovider that
		// _service_create then initializes, and that call needs a non-null object.
		main.initializeProcessGlobals();
		BA.LogInfo("** Service (starter) Create **");
		processBA.raiseEvent(null, "service_create");
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public static String  _process_globals() throws Exception{
_fileprovider = new com.ZendaNor.android.fileprovider();
return "";
}
public static String  _service_create() throws Exception{
_fileprovider._initialize(processBA);
return "";
}
}
