/*
 * Applies the library's auto-scaling at rate 0.3 to every view and places nothing explicitly.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pdf {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
