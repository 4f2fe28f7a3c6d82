// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel, which loads layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

@SuppressWarnings({ "deprecation", "unchecked", "rawtypes" })
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
		innerInitialize(ba, name, true);
	}

	public void reinitializeForShell(BA ba, String name) {
	}

	/**
	 * Inflates res/layout/<name lower-cased>.xml into the activity, binds each view whose id is x
	 * to the activity's field _x, wires its events and runs the layout's designer script.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		String name = layoutFile.toLowerCase(BA.cul);
		Context context = ba.context;
		String pkg = BA.applicationContext.getPackageName();
		// The layout comes from res/layout XML, whereas B4A's LoadLayout reads a .bal designer
		// file from the assets.
		int id = context.getResources().getIdentifier(name, "layout", pkg);
		int first = getObject().getChildCount();
		LayoutInflater.from(context).inflate(id, getObject(), true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < getObject().getChildCount(); i++)
			bind(ba, getObject().getChildAt(i), views);
		int width = getObject().getWidth(), height = getObject().getHeight();
		float scale = BALayout.getDeviceScale();
		LayoutBuilder.setScreen(width, height);
		Class.forName(pkg + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, scale);
	}

	private void bind(BA ba, View view, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
			ViewWrapper wrapper = new ViewWrapper();
			try {
				Field f = ba.activity.getClass().getField("_" + name);
				if (f.get(ba.activity) == null)
					f.set(ba.activity, f.getType().getDeclaredConstructor().newInstance());
				wrapper = (ViewWrapper) f.get(ba.activity);
			} catch (NoSuchFieldException e) {
				// a view that the module doesn't keep still gets its events and its place
			}
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, name, true);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				bind(ba, group.getChildAt(i), views);
		}
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}
}
