/*
 * Lays out the views of one screen. It first scales every view in the map by a fixed rate, then
 * overwrites the left, top, width and height of named views with fractions of the given width or
 * height, truncated to whole pixels. Most vertical values are fractions of the width, so the
 * layout's proportions follow the screen width. A few views take their top from a view placed
 * earlier, so those lines must run in this order, and some views get only part of their bounds and
 * keep the rest from the scaling pass.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_imagehome
{

/**
 * Every key read below must be in views, because LinkedHashMap.get returns null for a missing key
 * and the .vw access would then throw a NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
// The rate is set before scaleAll uses it on every view, and the explicit bounds below then
// replace whatever they touch.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// Each (int) cast truncates toward zero, so at width 720 a left of 0.12*width gives 86.4, stored
// as 86. This view and imageviewx get the identical rectangle.
views.get("imageviewlucgreen").vw.setLeft((int)((0.12)*width));
views.get("imageviewlucgreen").vw.setTop((int)((0.01)*width));
views.get("imageviewlucgreen").vw.setWidth((int)((0.09)*width));
views.get("imageviewlucgreen").vw.setHeight((int)((0.09)*width));
views.get("imageviewx").vw.setLeft((int)((0.12)*width));
views.get("imageviewx").vw.setTop((int)((0.01)*width));
views.get("imageviewx").vw.setWidth((int)((0.09)*width));
views.get("imageviewx").vw.setHeight((int)((0.09)*width));
// bttabbella and btlista share one square, 0.10 of the width wide, spanning from 0.89 to 0.99 of
// the width.
views.get("bttabbella").vw.setLeft((int)((0.89)*width));
views.get("bttabbella").vw.setTop((int)((0.01)*width));
views.get("bttabbella").vw.setWidth((int)((0.10)*width));
views.get("bttabbella").vw.setHeight((int)((0.10)*width));
views.get("btlista").vw.setLeft((int)((0.89)*width));
views.get("btlista").vw.setTop((int)((0.01)*width));
views.get("btlista").vw.setWidth((int)((0.10)*width));
views.get("btlista").vw.setHeight((int)((0.10)*width));
views.get("imageviewlente").vw.setLeft((int)((0.75)*width));
views.get("imageviewlente").vw.setTop((int)((0.01)*width));
views.get("imageviewlente").vw.setWidth((int)((0.10)*width));
views.get("imageviewlente").vw.setHeight((int)((0.10)*width));
views.get("listviewimage").vw.setLeft((int)((0.03)*width));
views.get("listviewimage").vw.setTop((int)((0.21)*width));
views.get("listviewimage").vw.setWidth((int)((0.94)*width));
views.get("listviewimage").vw.setHeight((int)((1.38)*width));
views.get("listviewimage2").vw.setLeft((int)((0.00)*width));
views.get("listviewimage2").vw.setTop((int)((0.16)*width));
views.get("listviewimage2").vw.setWidth((int)((1.00)*width));
views.get("listviewimage2").vw.setHeight((int)((1.43)*width));
// Unlike most tops here, this one is a fraction of the height: at height 1280 it is 1164, near the
// bottom whatever the aspect ratio.
views.get("btcamera").vw.setLeft((int)((0.41)*width));
views.get("btcamera").vw.setTop((int)((0.91)*height));
views.get("btcamera").vw.setWidth((int)((0.18)*width));
views.get("btcamera").vw.setHeight((int)((0.12)*width));
views.get("imageviewaggimage").vw.setLeft((int)((0.79)*width));
views.get("imageviewaggimage").vw.setTop((int)((1.51)*width));
views.get("imageviewaggimage").vw.setWidth((int)((0.18)*width));
views.get("imageviewaggimage").vw.setHeight((int)((0.18)*width));
views.get("btproteggi").vw.setLeft((int)((0.06)*width));
views.get("btproteggi").vw.setTop((int)((1.55)*width));
views.get("btproteggi").vw.setWidth((int)((0.12)*width));
views.get("btproteggi").vw.setHeight((int)((0.12)*width));
views.get("panelinfo").vw.setLeft((int)((0.03)*width));
views.get("panelinfo").vw.setTop((int)((0.08)*width));
views.get("panelinfo").vw.setWidth((int)((0.94)*width));
views.get("panelinfo").vw.setHeight((int)((0.85)*height));
views.get("panelmenu").vw.setLeft((int)((0.20)*width));
views.get("panelmenu").vw.setTop((int)((0.11)*width));
views.get("panelmenu").vw.setWidth((int)((0.40)*width));
views.get("panelmenu").vw.setHeight((int)((0.26)*width));
views.get("btcancel").vw.setLeft((int)((0.01)*width));
views.get("btcancel").vw.setTop((int)((0.01)*width));
views.get("btcancel").vw.setWidth((int)((0.38)*width));
views.get("btcancel").vw.setHeight((int)((0.12)*width));
views.get("btinfo").vw.setLeft((int)((0.01)*width));
// Stacks btinfo directly under btcancel, so btcancel must already be placed; at width 720 its top
// is 7 + 86 = 93.
views.get("btinfo").vw.setTop(views.get("btcancel").vw.getTop() + views.get("btcancel").vw.getHeight());
views.get("btinfo").vw.setWidth((int)((0.38)*width));
views.get("btinfo").vw.setHeight((int)((0.12)*width));
views.get("panelricerca").vw.setLeft((int)((0.22)*width));
views.get("panelricerca").vw.setTop((int)((0.00)*width));
views.get("panelricerca").vw.setWidth((int)((0.56)*width));
views.get("panelricerca").vw.setHeight((int)((0.22)*width));
views.get("btcercadata").vw.setLeft((int)((0.00)*width));
views.get("btcercadata").vw.setTop((int)((0.12)*width));
views.get("btcercadata").vw.setWidth((int)((0.59)*width));
views.get("btcercadata").vw.setHeight((int)((0.09)*width));
views.get("listviewdata").vw.setLeft((int)((0.01)*width));
views.get("listviewdata").vw.setTop((int)((0.20)*width));
views.get("listviewdata").vw.setWidth((int)((0.55)*width));
views.get("listviewdata").vw.setHeight((int)((0.95)*width));
views.get("imageviewmic").vw.setLeft((int)((0.49)*width));
views.get("imageviewmic").vw.setTop((int)((0.02)*width));
views.get("imageviewmic").vw.setWidth((int)((0.06)*width));
views.get("imageviewmic").vw.setHeight((int)((0.08)*width));
views.get("btcanceltxt").vw.setLeft((int)((0.49)*width));
views.get("btcanceltxt").vw.setTop((int)((0.03)*width));
views.get("btcanceltxt").vw.setWidth((int)((0.06)*width));
views.get("btcanceltxt").vw.setHeight((int)((0.06)*width));
views.get("imageviewresult").vw.setLeft((int)((0.20)*width));
views.get("imageviewresult").vw.setTop((int)((0.10)*width));
views.get("imageviewresult").vw.setWidth((int)((0.60)*width));
views.get("imageviewresult").vw.setHeight((int)((0.80)*width));
views.get("edittexttitle").vw.setLeft((int)((0.01)*width));
// Reads imageviewresult after it is placed, so at width 720 the title starts at 72 + 576 = 648,
// right under the image.
views.get("edittexttitle").vw.setTop(views.get("imageviewresult").vw.getTop() + views.get("imageviewresult").vw.getHeight());
views.get("edittexttitle").vw.setWidth((int)((0.98)*width));
views.get("edittexttitle").vw.setHeight((int)((0.15)*width));
// btbackhome gets no top here, so it keeps the vertical position left by scaleAll, and
// btinsertimage is computed from that.
views.get("btbackhome").vw.setLeft((int)((0.00)*width));
views.get("btbackhome").vw.setWidth((int)((1.00)*width));
views.get("btbackhome").vw.setHeight((int)((0.15)*width));
views.get("btinsertimage").vw.setLeft((int)((0.00)*width));
// Puts btinsertimage just above btbackhome using btinsertimage's current height, which is still
// the one from scaleAll because its own height is set two lines later; moving that line up would
// change this top.
views.get("btinsertimage").vw.setTop(views.get("btbackhome").vw.getTop() - views.get("btinsertimage").vw.getHeight());
views.get("btinsertimage").vw.setWidth((int)((1.00)*width));
views.get("btinsertimage").vw.setHeight((int)((0.15)*width));
// btrotate gets only a position and keeps its scaled size.
views.get("btrotate").vw.setLeft((int)((0.85)*width));
views.get("btrotate").vw.setTop((int)((0.05)*width));
// paneladdimage gets no height and keeps the one from scaleAll.
views.get("paneladdimage").vw.setLeft((int)((0.00)*width));
views.get("paneladdimage").vw.setTop((int)((0.00)*width));
views.get("paneladdimage").vw.setWidth((int)((1.00)*width));
views.get("limagetext").vw.setLeft((int)((0.15)*width));
views.get("limagetext").vw.setTop((int)((0.91)*height));
views.get("limagetext").vw.setWidth((int)((0.70)*width));
views.get("limagetext").vw.setHeight((int)((0.10)*width));
views.get("imageviewpicture").vw.setLeft((int)((0.00)*width));
views.get("imageviewpicture").vw.setTop((int)((0.2)*width));
views.get("imageviewpicture").vw.setWidth((int)((1.00)*width));
views.get("imageviewpicture").vw.setHeight((int)((1.3)*width));
// btback gets only left and top, its top taken from the height like btcamera's.
views.get("btback").vw.setLeft((int)((0.07)*width));
views.get("btback").vw.setTop((int)((0.93)*height));

}
}
