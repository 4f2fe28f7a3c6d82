/*
 * Scales all views, then stretches the contact list to fill the whole available width and height.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_sim {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("listviewcontacts").vw.setLeft((int)(0d / 100 * width));
views.get("listviewcontacts").vw.setTop((int)(0d / 100 * width));
// Width and height are both set to 100%, so the list's size depends only on the width and height
// arguments, not on scaling.
views.get("listviewcontacts").vw.setWidth((int)(100d / 100 * width));
views.get("listviewcontacts").vw.setHeight((int)(100d / 100 * height));
}
}
