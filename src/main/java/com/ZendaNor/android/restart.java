/*
 * Each start of this service raises service_start through its own BA, and that handler opens the
 * Profile activity. The service then stops itself and returns START_NOT_STICKY, so it is not
 * restarted on its own.
 */
package com.ZendaNor.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Opens the Profile screen anew.
 */
public class restart extends Service {
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		// The BA is static and built only on the first creation in a process; later creations
		// reuse it.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.ZendaNor.android", "com.ZendaNor.android.restart");
			processBA.loadHtSubs(this.getClass());
		}
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		processBA.raiseEvent(null, "service_start");
		stopSelf();
		return START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	public static Class<?> getObject() {
		return restart.class;
	}

public static String  _service_start() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Profile"));
return "";
}
}
