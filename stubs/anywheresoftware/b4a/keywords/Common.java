// Stand-in for the B4A runtime's Common keywords: toasts, message boxes, starting activities and
// services, unit conversions and the File, DateTime, Colors, Gravity and DialogResponse members.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Fixed at 1 here, whereas B4A sets it to the device's scale.
	 */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final DateTime DateTime = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final DialogResponse DialogResponse = null;

	public interface DesignerCustomView {
		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);

		void _initialize(BA ba, Object activityClass, String eventName);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Log(String message) {
		BA.Log(message);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		return Msgbox.showModal(ba.context, message, title, positive, cancel, negative, icon);
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.showModal(ba.context, message, title, "OK", "", "", null);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		for (Object o : array)
			list.Add(o);
		return list;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static String SmartStringFormatter(String format, Object value) {
		// The format is ignored and the value goes through String.valueOf, whereas B4A applies
		// formats such as "xml" or number formats.
		return String.valueOf(value);
	}

	/** Starts an activity given as an Intent, a Class or a module name (matched lower-cased). */
	public static void StartActivity(BA ba, Object activity) {
		Intent intent = getComponentIntent(ba, activity);
		if (!(ba.context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(getComponentIntent(ba, service));
	}

	private static Intent getComponentIntent(BA ba, Object component) {
		if (component instanceof Intent)
			return (Intent) component;
		Context context = ba.context;
		if (component instanceof Class)
			return new Intent(context, (Class<?>) component);
		try {
			return new Intent(context, Class.forName(BA.applicationContext.getPackageName() + "." + ((String) component).toLowerCase(BA.cul)));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
