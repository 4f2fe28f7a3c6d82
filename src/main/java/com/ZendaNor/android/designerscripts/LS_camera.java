/*
 * Positions the camera screen's views in one pass: a preview panel, two small top buttons, a
 * capture button and a seek bar, each sized as a fraction of width or height. Later views are
 * placed from earlier views' bounds, so statement order matters.
 */
package com.ZendaNor.android.designerscripts;

public class LS_camera 
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) 
{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setTop((int)(0.14d*width));
views.get("panel1").vw.setLeft((int)(0d*width));
views.get("panel1").vw.setWidth((int)(1d*width));
views.get("panel1").vw.setHeight((int)(0.8d*height));
views.get("btnchangecamera").vw.setLeft((int)(0.85d*width));
views.get("btnchangecamera").vw.setTop((int)(0.02d*width));
views.get("btnchangecamera").vw.setWidth((int)(0.14d*width));
views.get("btnchangecamera").vw.setHeight((int)(0.12d*width));
views.get("btnflash").vw.setLeft((int)(0.7d*width));
views.get("btnflash").vw.setTop((int)(0.02d*width));
views.get("btnflash").vw.setWidth((int)(0.12d*width));
views.get("btnflash").vw.setHeight((int)(0.12d*width));
views.get("btntakepicture").vw.setLeft((int)(0.42d*width));
// The top sits 0.09*width above the panel's bottom, so the button overlaps the panel; with width
// 1000 and height 2000 the panel ends at 140+1600=1740, so this top is 1650.
views.get("btntakepicture").vw.setTop((int)(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()-0.09d*width));
views.get("btntakepicture").vw.setWidth((int)(0.16d*width));
views.get("btntakepicture").vw.setHeight((int)(0.16d*width));
views.get("seekbar1").vw.setLeft((int)(0.22d*width));
// Reads the capture button's final bounds, so in that example 1650+160+20 gives a top of 1830.
views.get("seekbar1").vw.setTop((int)(views.get("btntakepicture").vw.getTop()+views.get("btntakepicture").vw.getHeight()+0.02d*width));
views.get("seekbar1").vw.setWidth((int)(0.56d*width));
views.get("seekbar1").vw.setHeight((int)(0.08d*width));
}
}
