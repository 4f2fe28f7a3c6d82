/*
 * Lays out the single list view of this screen so that it fills the whole given width and height
 * after the library-wide scaling pass.
 */
package com.ZendaNor.android.designerscripts;

public class LS_added 
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) 
{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("listviewadd").vw.setLeft((int)(0d*width));
views.get("listviewadd").vw.setTop((int)(0d*width));
views.get("listviewadd").vw.setWidth((int)(1d*width));
views.get("listviewadd").vw.setHeight((int)(1d*height));
}
}
