/*
 * Stacks an icon, a large square search button, two connection buttons and a label down the
 * centre, each view's top taken from the bottom of the one above plus a width-based gap. All sizes
 * and gaps scale with width only; height is not read.
 */
package com.ZendaNor.android.designerscripts;

public class LS_chat 
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) 
{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageviewiconsl").vw.setLeft((int)(0.45d*width));
views.get("imageviewiconsl").vw.setTop((int)(0.25d*width));
views.get("imageviewiconsl").vw.setWidth((int)(0.11d*width));
views.get("imageviewiconsl").vw.setHeight((int)(0.14d*width));
views.get("btnsearchfordevices").vw.setLeft((int)(0.3d*width));
// With width 1000 the icon ends at 250+140=390, so this button starts at 540 and ends at 940.
views.get("btnsearchfordevices").vw.setTop((int)(views.get("imageviewiconsl").vw.getTop()+views.get("imageviewiconsl").vw.getHeight()+0.15d*width));
views.get("btnsearchfordevices").vw.setWidth((int)(0.4d*width));
views.get("btnsearchfordevices").vw.setHeight((int)(0.4d*width));
views.get("btnallowconnectionspento").vw.setLeft((int)(0.25d*width));
views.get("btnallowconnectionspento").vw.setTop((int)(views.get("btnsearchfordevices").vw.getTop()+views.get("btnsearchfordevices").vw.getHeight()+0.13d*width));
views.get("btnallowconnectionspento").vw.setWidth((int)(0.6d*width));
views.get("btnallowconnectionspento").vw.setHeight((int)(0.18d*width));
// Same rectangle as the button above, also measured from the search button, so the two occupy one
// spot from 0.25 to 0.85 of width.
views.get("btnallowconnectionacceso").vw.setLeft((int)(0.25d*width));
views.get("btnallowconnectionacceso").vw.setTop((int)(views.get("btnsearchfordevices").vw.getTop()+views.get("btnsearchfordevices").vw.getHeight()+0.13d*width));
views.get("btnallowconnectionacceso").vw.setWidth((int)(0.6d*width));
views.get("btnallowconnectionacceso").vw.setHeight((int)(0.18d*width));
views.get("labelbuttonvisivbile").vw.setLeft((int)(0.35d*width));
// There is no gap: the label starts right at that button's bottom, 1070+180=1250 for width 1000.
views.get("labelbuttonvisivbile").vw.setTop((int)(views.get("btnallowconnectionspento").vw.getTop()+views.get("btnallowconnectionspento").vw.getHeight()));
views.get("labelbuttonvisivbile").vw.setWidth((int)(0.3d*width));
views.get("labelbuttonvisivbile").vw.setHeight((int)(0.07d*width));
}
}
