/*
 * Simulates the parts of a device that tests rely on. newProcess resets the statics of the app's
 * and the framework's classes, so each run starts like a fresh process. launch posts a launcher
 * intent and calls settle, which idles the main looper and turns started services and activities
 * into Robolectric controllers. Finished activities are torn down and the one beneath is resumed.
 * stack is the shared state whose last entry is the visible screen. screen() prints that screen's
 * visible views.
 */
package com.ZendaNor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * The device's part under Robolectric: a new process for the app, and what Android does with the
 * activities and services that the app starts (an activity stack; other apps' intents are kept).
 */
public class Host {
	/**
	 * Controllers in start order; the last is the foreground activity that top returns, and settle
	 * removes each one that is finishing.
	 */
	public static final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	/** Intents for other apps (choosers, views, shares), newest last. */
	public static final ArrayList<Intent> others = new ArrayList<Intent>();
	/**
	 * Increases with each started service, so every startCommand gets a distinct id; newProcess
	 * does not reset it.
	 */
	private static int startId;

	/** Forgets the statics of the previous run, as a new process of the app would. */
	public static void newProcess() throws Exception {
		stack.clear();
		others.clear();
		for (String c : new String[] { "com.ZendaNor.android.profile", "com.ZendaNor.android.note", "com.ZendaNor.android.pdfhome",
				"com.ZendaNor.android.main", "com.ZendaNor.android.starter", "com.ZendaNor.android.restart", "com.ZendaNor.android.home",
				"anywheresoftware.b4a.BA", "anywheresoftware.b4a.Msgbox", "anywheresoftware.b4a.objects.ServiceHelper$StarterHelper" })
			for (Field f : Class.forName(c).getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()))
					continue;
				f.setAccessible(true);
				Object v = f.get(null);
				// Closes an open database held in a static before that field is set to null below,
				// so no connection stays open across runs.
				if (v instanceof anywheresoftware.b4a.sql.SQL && ((anywheresoftware.b4a.sql.SQL) v).getObject() != null)
					((anywheresoftware.b4a.sql.SQL) v).getObject().close();
				// Collections and maps are emptied in place, final or not. Other non-final statics
				// return to defaults: isFirst to true, boolean to false, int to 0, anything else
				// to null.
				if (v instanceof Collection)
					((Collection<?>) v).clear();
				else if (v instanceof Map)
					((Map<?, ?>) v).clear();
				else if (!Modifier.isFinal(f.getModifiers()))
					f.set(null, f.getName().equals("isFirst") ? (Object) true
							: f.getType() == boolean.class ? (Object) false : f.getType() == int.class ? (Object) 0 : null);
			}
	}

	/** Starts the activity as the launcher does, then runs the app until it settles. */
	public static <T extends Activity> T launch(Class<T> activity) {
		RuntimeEnvironment.getApplication().startActivity(
				new Intent(RuntimeEnvironment.getApplication(), activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		settle();
		return activity.cast(top());
	}

	public static Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the main looper and carries out the app's starts and finishes until nothing changes. */
	public static void settle() {
		Application app = RuntimeEnvironment.getApplication();
		// Ends only after three passes in a row, each idling 10 ms, see no finish or start; any
		// change resets the count to 0.
		for (int quiet = 0; quiet < 3;) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			boolean changed = false;
			// Walks from the top down, so removing index i does not shift the indexes still to
			// visit. If the removed activity was on top, the new top is restarted and resumed, as
			// Android does.
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (!stack.get(i).get().isFinishing())
					continue;
				boolean wasTop = i == stack.size() - 1;
				stack.remove(i).pause().stop().destroy();
				if (wasTop && !stack.isEmpty())
					stack.get(stack.size() - 1).restart().resume();
				changed = true;
			}
			Intent intent;
			while ((intent = shadowOf(app).getNextStartedService()) != null) {
				// Each start builds and creates a new service controller and calls startCommand
				// with the next id.
				Robolectric.buildService(ours(intent).asSubclass(android.app.Service.class), intent).create().startCommand(0, ++startId);
				changed = true;
			}
			while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
				Class<?> c = ours(intent);
				// An implicit intent, or a class that cannot be loaded, belongs to another app, so
				// it is only recorded in others.
				if (c == null) {
					others.add(intent);
					continue;
				}
				if (!stack.isEmpty())
					stack.get(stack.size() - 1).pause().stop();
				stack.add(Robolectric.buildActivity(c.asSubclass(Activity.class), intent).setup());
				changed = true;
			}
			quiet = changed ? 0 : quiet + 1;
		}
	}

	private static Class<?> ours(Intent intent) {
		try {
			return intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/** Each visible view of the screen: its id, type, place on the screen and text. */
	public static String screen() {
		StringBuilder sb = new StringBuilder();
		describe(top().getWindow().getDecorView(), sb);
		return sb.toString();
	}

	private static void describe(View v, StringBuilder sb) {
		if (!v.isShown())
			return;
		// Names are looked up only for positive ids below 0x7f000000 + 0xffffff. A view with
		// neither a name nor text prints no line, but its children are still visited.
		String id = v.getId() > 0 && v.getId() < 0x7f000000 + 0xffffff ? safeName(v) : null;
		if (id != null || (v instanceof TextView && ((TextView) v).getText().length() > 0))
			sb.append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName()).append(place(v))
					.append(v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "").append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				describe(((ViewGroup) v).getChildAt(i), sb);
	}

	private static String place(View v) {
		int[] xy = new int[2];
		v.getLocationOnScreen(xy);
		return " (" + xy[0] + "," + xy[1] + " " + v.getWidth() + "x" + v.getHeight() + ")";
	}

	private static String safeName(View v) {
		try {
			// Ids from the android package, or ids without a resource entry, give null, so such
			// views print as "-" or not at all.
			return v.getResources().getResourcePackageName(v.getId()).equals("android") ? null : v.getResources().getResourceEntryName(v.getId());
		} catch (RuntimeException e) {
			return null;
		}
	}
}
