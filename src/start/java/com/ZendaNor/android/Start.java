package com.ZendaNor.android;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the device does, under Robolectric, and prints its screen. The launcher activity
 * is profile; -Dscreen=NAME starts another of the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Host.newProcess();
		// The name is lower-cased to match the class names, so -Dscreen=Note starts note.
		String name = System.getProperty("screen", "profile").toLowerCase();
		Activity screen = Host.launch(Class.forName("com.ZendaNor.android." + name).asSubclass(Activity.class));
		System.out.println("== " + screen.getClass().getSimpleName() + " ==");
		System.out.print(Host.screen());
	}
}
