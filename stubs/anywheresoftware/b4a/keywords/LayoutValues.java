// Stand-in for the B4A runtime's LayoutValues: the device's screen size.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

public class LayoutValues {
	private final DisplayMetrics metrics;

	public LayoutValues(DisplayMetrics metrics) {
		this.metrics = metrics;
	}

	/** The screen's diagonal in inches. */
	public double getApproximateScreenSize() {
		return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
	}
}
