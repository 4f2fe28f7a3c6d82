/*
 * Lays out a screen by scaling all views by a fixed rate and then setting bounds for named views.
 * Widths and most tops are fractions of the width, while the tall list and pad heights are
 * fractions of the height. Several pairs of views get identical rectangles, and views placed below
 * another take their top from its bottom, so each such line must follow the one that places that
 * view.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_note
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// listviewnota and listviewnota2 share one rectangle whose height is 0.79 of the screen height.
views.get("listviewnota").vw.setLeft((int)((0.02)*width));
views.get("listviewnota").vw.setTop((int)((0.15)*width));
views.get("listviewnota").vw.setWidth((int)((0.96)*width));
views.get("listviewnota").vw.setHeight((int)((0.79)*height));
views.get("listviewnota2").vw.setLeft((int)((0.02)*width));
views.get("listviewnota2").vw.setTop((int)((0.15)*width));
views.get("listviewnota2").vw.setWidth((int)((0.96)*width));
views.get("listviewnota2").vw.setHeight((int)((0.79)*height));
views.get("imageviewaggnota").vw.setLeft((int)((0.79)*width));
// At width 720 and height 1280 this is 108 + 1011 = 1119, just under the list.
views.get("imageviewaggnota").vw.setTop(views.get("listviewnota").vw.getTop() + views.get("listviewnota").vw.getHeight());
views.get("imageviewaggnota").vw.setWidth((int)((0.18)*width));
views.get("imageviewaggnota").vw.setHeight((int)((0.18)*width));
views.get("btproteggi").vw.setLeft((int)((0.06)*width));
views.get("btproteggi").vw.setTop((int)((1.55)*width));
views.get("btproteggi").vw.setWidth((int)((0.12)*width));
views.get("btproteggi").vw.setHeight((int)((0.12)*width));
views.get("edittexttitle").vw.setLeft((int)((0.02)*width));
views.get("edittexttitle").vw.setTop((int)((0.18)*width));
views.get("edittexttitle").vw.setWidth((int)((0.96)*width));
views.get("edittexttitle").vw.setHeight((int)((0.15)*width));
views.get("edtpad").vw.setLeft((int)((0.02)*width));
// At width 720, edtpad starts at 129 + 108 = 237, right under edittexttitle.
views.get("edtpad").vw.setTop(views.get("edittexttitle").vw.getTop() + views.get("edittexttitle").vw.getHeight());
views.get("edtpad").vw.setWidth((int)((0.96)*width));
views.get("edtpad").vw.setHeight((int)((0.69)*height));
views.get("btinsertnota").vw.setLeft((int)((0.84)*width));
// With height 1280 this is 237 + 883 + 14.4, truncated once to 1134.
views.get("btinsertnota").vw.setTop((int)(views.get("edtpad").vw.getTop() + views.get("edtpad").vw.getHeight() + 0.02*width));
views.get("btinsertnota").vw.setWidth((int)((0.12)*width));
views.get("btinsertnota").vw.setHeight((int)((0.12)*width));
views.get("btproteggi2").vw.setLeft((int)((0.06)*width));
views.get("btproteggi2").vw.setTop((int)((1.55)*width));
views.get("btproteggi2").vw.setWidth((int)((0.12)*width));
views.get("btproteggi2").vw.setHeight((int)((0.12)*width));
views.get("edittexttitleagg").vw.setLeft((int)((0.02)*width));
views.get("edittexttitleagg").vw.setTop((int)((0.18)*width));
views.get("edittexttitleagg").vw.setWidth((int)((0.96)*width));
views.get("edittexttitleagg").vw.setHeight((int)((0.15)*width));
views.get("edtpadagg").vw.setLeft((int)((0.02)*width));
// edtpadagg takes its top from edittexttitle, so it gets the same top as edtpad; both title views
// share one rectangle.
views.get("edtpadagg").vw.setTop(views.get("edittexttitle").vw.getTop() + views.get("edittexttitle").vw.getHeight());
views.get("edtpadagg").vw.setWidth((int)((0.96)*width));
views.get("edtpadagg").vw.setHeight((int)((0.69)*height));
views.get("btmodificanota").vw.setLeft((int)((0.84)*width));
// Placed from edtpad, btmodificanota gets the same rectangle as btinsertnota, and btproteggi,
// btproteggi2 and btindietro likewise share one square.
views.get("btmodificanota").vw.setTop((int)(views.get("edtpad").vw.getTop() + views.get("edtpad").vw.getHeight() + 0.02*width));
views.get("btmodificanota").vw.setWidth((int)((0.12)*width));
views.get("btmodificanota").vw.setHeight((int)((0.12)*width));
views.get("btindietro").vw.setLeft((int)((0.06)*width));
views.get("btindietro").vw.setTop((int)((1.55)*width));
views.get("btindietro").vw.setWidth((int)((0.12)*width));
views.get("btindietro").vw.setHeight((int)((0.12)*width));

}
}
