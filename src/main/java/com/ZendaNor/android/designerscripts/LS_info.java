/*
 * Lays out a screen by scaling all views by a fixed rate, then placing an image, a label, a row of
 * three square buttons, a row of two more, and two wide buttons below them. Each view after the
 * image and the first row takes its top from the bottom of the view above plus a gap, so the lines
 * must run in this order.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_info
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)((0.34)*width));
views.get("imageview1").vw.setTop((int)((0.03)*width));
views.get("imageview1").vw.setWidth((int)((0.30)*width));
views.get("imageview1").vw.setHeight((int)((0.30)*width));
views.get("label1").vw.setLeft((int)((0.00)*width));
views.get("label1").vw.setTop(views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight());
views.get("label1").vw.setWidth((int)((1.00)*width));
views.get("label1").vw.setHeight((int)((0.11)*width));
// Three buttons 0.20 of the width wide, at lefts 0.12, 0.40 and 0.68, leave gaps of 0.08 of the
// width.
views.get("button1").vw.setLeft((int)((0.12)*width));
views.get("button1").vw.setTop((int)((0.56)*width));
views.get("button1").vw.setWidth((int)((0.20)*width));
views.get("button1").vw.setHeight((int)((0.20)*width));
views.get("button2").vw.setLeft((int)((0.40)*width));
views.get("button2").vw.setTop((int)((0.56)*width));
views.get("button2").vw.setWidth((int)((0.20)*width));
views.get("button2").vw.setHeight((int)((0.20)*width));
views.get("button3").vw.setLeft((int)((0.68)*width));
views.get("button3").vw.setTop((int)((0.56)*width));
views.get("button3").vw.setWidth((int)((0.20)*width));
views.get("button3").vw.setHeight((int)((0.20)*width));
views.get("button4").vw.setLeft((int)((0.26)*width));
views.get("button4").vw.setTop((int)(views.get("button2").vw.getTop() + views.get("button2").vw.getHeight() + 0.05*width));
views.get("button4").vw.setWidth((int)((0.20)*width));
views.get("button4").vw.setHeight((int)((0.20)*width));
views.get("button5").vw.setLeft((int)((0.54)*width));
views.get("button5").vw.setTop((int)(views.get("button3").vw.getTop() + views.get("button3").vw.getHeight() + 0.05*width));
views.get("button5").vw.setWidth((int)((0.20)*width));
views.get("button5").vw.setHeight((int)((0.20)*width));
views.get("btguida").vw.setLeft((int)((0.09)*width));
// At width 720, 583 + 144 + 100.8 truncates to 827, and buttonprivacy then gets 827 + 86 + 36 =
// 949.
views.get("btguida").vw.setTop((int)(views.get("button4").vw.getTop() + views.get("button4").vw.getHeight() + 0.14*width));
views.get("btguida").vw.setWidth((int)((0.80)*width));
views.get("btguida").vw.setHeight((int)((0.12)*width));
views.get("buttonprivacy").vw.setLeft((int)((0.09)*width));
views.get("buttonprivacy").vw.setTop((int)(views.get("btguida").vw.getTop() + views.get("btguida").vw.getHeight() + 0.05*width));
views.get("buttonprivacy").vw.setWidth((int)((0.80)*width));
views.get("buttonprivacy").vw.setHeight((int)((0.12)*width));

}
}
