// Stand-in for the B4A runtime's ServiceHelper: the app's starter service runs once per process
// before an activity's first layout poll.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean starterRan;
		private static final ArrayList<Runnable> waitingForLayout = new ArrayList<Runnable>();

		/** True when the starter has run; otherwise starts it and holds waitForLayout until it has. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean noStarter) {
			if (noStarter || starterRan)
				return true;
			waitingForLayout.add(waitForLayout);
			try {
				String starter = BA.applicationContext.getPackageName() + ".starter";
				BA.applicationContext.startService(new Intent(BA.applicationContext, Class.forName(starter)));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return false;
		}

		/** Called by the starter once it has been created. */
		public static void runWaitForLayouts() {
			starterRan = true;
			for (Runnable r : waitingForLayout)
				BA.handler.post(r);
			waitingForLayout.clear();
		}
	}
}
