/*
 * Scales all views, then gives the web view the top 92% of the screen height and places the OK
 * button just below it.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_privacy {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("webview").vw.setHeight((int)((0.92d * height)));
// 30% left plus 40% width leaves 30% on the right, so the button is centred horizontally. Its
// height follows the width, not the height.
views.get("btok").vw.setLeft((int)(width * 0.3));
views.get("btok").vw.setTop((int)((0.93d * height)));
views.get("btok").vw.setWidth((int)((0.4d * width)));
views.get("btok").vw.setHeight((int)((0.1d * width)));
}
}
