/*
 * Scales every view of a home layout, then places four equally sized image tiles, two of them side
 * by side between an upper and a lower one. It also places small square buttons near each bottom
 * corner and the panelinfo, label1, btchiudi and btfullversion views. Every value is a fraction of
 * the available width, truncated to an int.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home {
 
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    // Scaling must come first, because the assignments below replace the scaled position and size
    // of each view they name.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Every tile is 0.45*width by 0.41*width. With width 1080 that is 486 by 442, since 442.8
		// is truncated.
		views.get("imageviewcontacts").vw.setLeft((int)(0d+0.27*width));
		views.get("imageviewcontacts").vw.setTop((int)(0d+0.46*width));
		views.get("imageviewcontacts").vw.setWidth((int)(0d+0.45*width));
		views.get("imageviewcontacts").vw.setHeight((int)(0d+0.41*width));
		views.get("btimageviewimage").vw.setLeft((int)(0d+0.01*width));
		views.get("btimageviewimage").vw.setTop((int)(0d+0.72*width));
		views.get("btimageviewimage").vw.setWidth((int)(0d+0.45*width));
		views.get("btimageviewimage").vw.setHeight((int)(0d+0.41*width));
		views.get("imageviewpasscar").vw.setLeft((int)(0d+0.53*width));
		views.get("imageviewpasscar").vw.setTop((int)(0d+0.72*width));
		views.get("imageviewpasscar").vw.setWidth((int)(0d+0.45*width));
		views.get("imageviewpasscar").vw.setHeight((int)(0d+0.41*width));
		views.get("imageviewdocument").vw.setLeft((int)(0d+0.27*width));
		views.get("imageviewdocument").vw.setTop((int)(0d+0.98*width));
		views.get("imageviewdocument").vw.setWidth((int)(0d+0.45*width));
		views.get("imageviewdocument").vw.setHeight((int)(0d+0.41*width));
		// btproteggi and btpolicy sit more than 1.5 widths from the top, so they fall inside the
		// area only when height exceeds that. With width 1080 their tops are 1717 and 1728.
		views.get("btproteggi").vw.setLeft((int)(0d+0.06*width));
		views.get("btproteggi").vw.setTop((int)(0d+1.59*width));
		views.get("btproteggi").vw.setWidth((int)(0d+0.12*width));
		views.get("btproteggi").vw.setHeight((int)(0d+0.12*width));
		views.get("panelinfo").vw.setLeft((int)(0d+0.02*width));
		views.get("panelinfo").vw.setTop((int)(0d+0.55*width));
		views.get("panelinfo").vw.setWidth((int)(0d+0.96*width));
		views.get("panelinfo").vw.setHeight((int)(0d+0.60*width));
		// label1, btchiudi and btfullversion use small top offsets, from 0.02 to 0.45 of width,
		// measured from whichever parent holds each view.
		views.get("label1").vw.setLeft((int)(0d+0.03*width));
		views.get("label1").vw.setTop((int)(0d+0.10*width));
		views.get("label1").vw.setWidth((int)(0d+0.94*width));
		views.get("label1").vw.setHeight((int)(0d+0.40*width));
		views.get("btchiudi").vw.setLeft((int)(0d+0.84*width));
		views.get("btchiudi").vw.setTop((int)(0d+0.02*width));
		views.get("btchiudi").vw.setWidth((int)(0d+0.08*width));
		views.get("btchiudi").vw.setHeight((int)(0d+0.08*width));
		views.get("btfullversion").vw.setLeft((int)(0d+0.32*width));
		views.get("btfullversion").vw.setTop((int)(0d+0.45*width));
		views.get("btfullversion").vw.setWidth((int)(0d+0.32*width));
		views.get("btfullversion").vw.setHeight((int)(0d+0.13*width));
		views.get("btpolicy").vw.setLeft((int)(0d+0.87*width));
		views.get("btpolicy").vw.setTop((int)(0d+1.60*width));
		views.get("btpolicy").vw.setWidth((int)(0d+0.08*width));
		views.get("btpolicy").vw.setHeight((int)(0d+0.08*width));
}
}
