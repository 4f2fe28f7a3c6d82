/*
 * Sets the position and size of each view in one layout after the layout library has scaled all of
 * them. Nearly every coordinate is a percentage of the screen width, including tops and heights. A
 * single static method changes the views in the map in place. Order matters: several views are
 * placed by reading another view's top and height, so that view must already be set. Every name
 * looked up must be a key in the map, because a missing key makes get return null and the
 * following .vw access throws a NullPointerException.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_passwordhome {

/**
 * The map is keyed by lowercase view name. width and height are the available pixels, and scale is
 * not read here.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before any explicit placement. Each setter below overrides what scaleAll produced
// for that one property, and properties not set here keep their scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The int cast truncates each percentage. With width 720, 7% is 50.4 and becomes 50, and the
// options panel's top at 60% becomes 432.
views.get("panelaggpass").vw.setLeft((int)(0d / 100 * width));
views.get("panelopzionipass").vw.setLeft((int)(7d / 100 * width));
views.get("panelopzionipass").vw.setTop((int)(60d / 100 * width));

views.get("panelaggpass").vw.setLeft((int)(0d / 100 * width));

views.get("panelaggpass").vw.setTop((int)(0d / 100 * width));
views.get("label3").vw.setLeft((int)(6d / 100 * width));
views.get("label3").vw.setTop((int)(16d / 100 * width));
views.get("label3").vw.setWidth((int)(27d / 100 * width));
views.get("label3").vw.setHeight((int)(13d / 100 * width));
views.get("imageviewbtselect").vw.setLeft((int)(6d / 100 * width));
// This image starts at label3's bottom edge, so label3 must be set first. With width 720 that is
// 115 + 93 = 208.
views.get("imageviewbtselect").vw.setTop((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight()));
views.get("imageviewbtselect").vw.setWidth((int)(38d / 100 * width));
views.get("imageviewbtselect").vw.setHeight((int)(13d / 100 * width));
views.get("imageviewicon").vw.setLeft((int)(60d / 100 * width));
views.get("imageviewicon").vw.setTop((int)(15d / 100 * width));
views.get("imageviewicon").vw.setWidth((int)(30d / 100 * width));
views.get("imageviewicon").vw.setHeight((int)(30d / 100 * width));
views.get("labelviewicon").vw.setLeft((int)(65d / 100 * width));
views.get("labelviewicon").vw.setTop((int)(4d / 100 * width));
views.get("labelviewicon").vw.setWidth((int)(30d / 100 * width));
views.get("labelviewicon").vw.setHeight((int)(9d / 100 * width));
views.get("imageviewkey").vw.setLeft((int)(43d / 100 * width));
views.get("imageviewkey").vw.setTop((int)(5d / 100 * width));
views.get("imageviewkey").vw.setWidth((int)(16d / 100 * width));
views.get("imageviewkey").vw.setHeight((int)(9d / 100 * width));
views.get("label1").vw.setLeft((int)(6d / 100 * width));
views.get("label1").vw.setTop((int)(45d / 100 * width));
views.get("label1").vw.setWidth((int)(50d / 100 * width));
views.get("label1").vw.setHeight((int)(11d / 100 * width));
views.get("edittextetichetta").vw.setLeft((int)(6d / 100 * width));
// These form a chain: label1, this edit field, label2 and the password field each start at the
// bottom edge of the one before. Moving a block earlier would make it read a position that has not
// been updated yet.
views.get("edittextetichetta").vw.setTop((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()));
views.get("edittextetichetta").vw.setWidth((int)(85d / 100 * width));
views.get("edittextetichetta").vw.setHeight((int)(13d / 100 * width));
views.get("label2").vw.setLeft((int)(6d / 100 * width));
views.get("label2").vw.setTop((views.get("edittextetichetta").vw.getTop() + views.get("edittextetichetta").vw.getHeight()));
views.get("label2").vw.setWidth((int)(50d / 100 * width));
views.get("label2").vw.setHeight((int)(11d / 100 * width));

views.get("label2").vw.setWidth((int)(50d / 100 * width));
views.get("label2").vw.setHeight((int)(11d / 100 * width));
views.get("edittextpassword").vw.setLeft((int)(6d / 100 * width));
views.get("edittextpassword").vw.setTop((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()));
views.get("edittextpassword").vw.setWidth((int)(85d / 100 * width));
views.get("edittextpassword").vw.setHeight((int)(13d / 100 * width));
views.get("btback").vw.setLeft((int)(0d / 100 * width));
// The back button's bottom edge sits at 172% of the width. Its height is not set in this method,
// so the scaled height decides how far the top moves up.
views.get("btback").vw.setTop((int)(172d / 100 * width - views.get("btback").vw.getHeight()));
views.get("btsavepass").vw.setLeft((int)(0d / 100 * width));
// The save button sits directly above the back button, so it uses the btback top computed on the
// line before.
views.get("btsavepass").vw.setTop(views.get("btback").vw.getTop() - views.get("btsavepass").vw.getHeight());
views.get("panellistviewicon").vw.setLeft((int)(2d / 100 * width));
// This panel starts where imageviewbtselect ends. Only its position is set here, so its size comes
// from scaling.
views.get("panellistviewicon").vw.setTop((views.get("imageviewbtselect").vw.getTop() + views.get("imageviewbtselect").vw.getHeight()));
// The search panel and the views after it are placed at fixed width percentages. Some of them get
// only some of their four properties, and the rest keep their scaled values.
views.get("panelricerca").vw.setLeft((int)(22d / 100 * width));
views.get("panelricerca").vw.setTop((int)(0d / 100 * width));
views.get("panelricerca").vw.setWidth((int)(56d / 100 * width));
views.get("panelricerca").vw.setHeight((int)(22d / 100 * width));
views.get("edittextricercapass").vw.setLeft((int)(1d / 100 * width));
views.get("btcercacategoria").vw.setLeft((int)(0d / 100 * width));
views.get("btcercacategoria").vw.setTop((int)(12d / 100 * width));
views.get("btcercacategoria").vw.setWidth((int)(59d / 100 * width));
views.get("btcercacategoria").vw.setHeight((int)(9d / 100 * width));
views.get("listview2").vw.setLeft((int)(1d / 100 * width));
views.get("listview2").vw.setTop((int)(20d / 100 * width));
views.get("listview2").vw.setWidth((int)(55d / 100 * width));
views.get("listview2").vw.setHeight((int)(95d / 100 * width));
views.get("btcanceltxt").vw.setLeft((int)(49d / 100 * width));
views.get("btcanceltxt").vw.setTop((int)(3d / 100 * width));
views.get("btcanceltxt").vw.setWidth((int)(6d / 100 * width));
views.get("btcanceltxt").vw.setHeight((int)(6d / 100 * width));
// Only the top and height of panelvedidati are set, so its left and width stay as scaled.
views.get("panelvedidati").vw.setTop((int)(0d / 100 * width));
views.get("panelvedidati").vw.setHeight((int)(40d / 100 * width));
views.get("vieviconlabel").vw.setLeft((int)(3d / 100 * width));
views.get("vieviconlabel").vw.setTop((int)(3d / 100 * width));
views.get("vieviconlabel").vw.setWidth((int)(31d / 100 * width));
views.get("vieviconlabel").vw.setHeight((int)(31d / 100 * width));
views.get("label4").vw.setLeft((int)(40d / 100 * width));
views.get("label4").vw.setTop((int)(3d / 100 * width));
views.get("label4").vw.setWidth((int)(58d / 100 * width));
views.get("label4").vw.setHeight((int)(12d / 100 * width));
views.get("ltitle").vw.setLeft((int)(40d / 100 * width));
views.get("ltitle").vw.setTop((int)(10d / 100 * width));
views.get("ltitle").vw.setWidth((int)(58d / 100 * width));
views.get("ltitle").vw.setHeight((int)(10d / 100 * width));
views.get("label6").vw.setLeft((int)(40d / 100 * width));
// With width 720, ltitle has top 72 and height 72, so label6 starts at 144.
views.get("label6").vw.setTop((views.get("ltitle").vw.getTop() + views.get("ltitle").vw.getHeight()));
views.get("label6").vw.setWidth((int)(58d / 100 * width));
views.get("label6").vw.setHeight((int)(10d / 100 * width));
views.get("lpassword").vw.setLeft((int)(40d / 100 * width));
views.get("lpassword").vw.setTop((int)(24d / 100 * width));
views.get("lpassword").vw.setWidth((int)(58d / 100 * width));
views.get("lpassword").vw.setHeight((int)(13d / 100 * width));
views.get("listviewpass").vw.setLeft((int)(3d / 100 * width));
views.get("listviewpass").vw.setTop((int)(21d / 100 * width));
views.get("listviewpass").vw.setWidth((int)(93d / 100 * width));
// The list is taller than the width: 132% of 720 is 950.4, which becomes 950.
views.get("listviewpass").vw.setHeight((int)(132d / 100 * width));
views.get("btproteggi").vw.setLeft((int)(6d / 100 * width));
// The bottom row of controls sits at 153 to 155% of the width, below the list, which ends at 21 +
// 132 = 153% of the width.
views.get("btproteggi").vw.setTop((int)(155d / 100 * width));
views.get("btproteggi").vw.setWidth((int)(12d / 100 * width));
views.get("btproteggi").vw.setHeight((int)(12d / 100 * width));
views.get("btmic").vw.setLeft((int)(45d / 100 * width));
views.get("btmic").vw.setTop((int)(155d / 100 * width));
views.get("btmic").vw.setWidth((int)(10d / 100 * width));
views.get("btmic").vw.setHeight((int)(13d / 100 * width));
views.get("imageviewlistacompleta").vw.setLeft((int)(38d / 100 * width));
views.get("imageviewlistacompleta").vw.setTop((int)(153d / 100 * width));
views.get("imageviewlistacompleta").vw.setWidth((int)(30d / 100 * width));
views.get("imageviewlistacompleta").vw.setHeight((int)(14d / 100 * width));
views.get("imageviewaggpass").vw.setLeft((int)(79d / 100 * width));
views.get("imageviewaggpass").vw.setTop((int)(153d / 100 * width));
views.get("imageviewaggpass").vw.setWidth((int)(17d / 100 * width));
views.get("imageviewaggpass").vw.setHeight((int)(17d / 100 * width));
views.get("panelinfo").vw.setLeft((int)(3d / 100 * width));
views.get("panelinfo").vw.setTop((int)(8d / 100 * width));
views.get("panelinfo").vw.setWidth((int)(94d / 100 * width));
// Unlike the other views, this panel's height follows the screen height. With a height of 1280 it
// is 1088.
views.get("panelinfo").vw.setHeight((int)(85d / 100 * height));
views.get("imagemenu").vw.setLeft((int)(87d / 100 * width));
views.get("imagemenu").vw.setTop((int)(1d / 100 * width));
views.get("imagemenu").vw.setWidth((int)(9d / 100 * width));
views.get("imagemenu").vw.setHeight((int)(9d / 100 * width));
views.get("panelmenu").vw.setLeft((int)(50d / 100 * width));
views.get("panelmenu").vw.setTop((int)(11d / 100 * width));
views.get("panelmenu").vw.setWidth((int)(40d / 100 * width));
views.get("panelmenu").vw.setHeight((int)(26d / 100 * width));
views.get("btcancel").vw.setLeft((int)(1d / 100 * width));
views.get("btcancel").vw.setTop((int)(1d / 100 * width));
views.get("btcancel").vw.setWidth((int)(38d / 100 * width));
views.get("btcancel").vw.setHeight((int)(12d / 100 * width));
views.get("btinfo").vw.setLeft((int)(1d / 100 * width));
// btinfo starts at btcancel's bottom edge. With width 720 that is 7 + 86 = 93.
views.get("btinfo").vw.setTop((views.get("btcancel").vw.getTop() + views.get("btcancel").vw.getHeight()));
views.get("btinfo").vw.setWidth((int)(38d / 100 * width));
views.get("btinfo").vw.setHeight((int)(12d / 100 * width));
}
}
