/*
 * Applies the global scaling pass to a document layout, then gives three named buttons fixed
 * fractional positions and sizes: a small square near the lower left and two equal squares side by
 * side.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_documenthome {
 
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("btproteggi").vw.setLeft((int)(0d+0.06*width));
		views.get("btproteggi").vw.setTop((int)(0d+1.55*width));
		views.get("btproteggi").vw.setWidth((int)(0.12*width));
		views.get("btproteggi").vw.setHeight((int)(0.12*width));
		// btnote and btpdf share top 0.77*width and a 0.3*width square. With width 720 both are
		// 216 square, at lefts 93 and 403.
		views.get("btnote").vw.setLeft((int)(0.13*width));
		views.get("btnote").vw.setTop((int)(0.77*width));
		views.get("btnote").vw.setWidth((int)(0.3*width));
		views.get("btnote").vw.setHeight((int)(0.3*width));
		views.get("btpdf").vw.setLeft((int)(0.56*width));
		views.get("btpdf").vw.setTop((int)(0.77*width));
		views.get("btpdf").vw.setWidth((int)(0.3*width));
		views.get("btpdf").vw.setHeight((int)(0.3*width));
}
}
