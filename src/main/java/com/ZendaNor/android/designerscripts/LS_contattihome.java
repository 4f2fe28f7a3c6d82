/*
 * Lays out the views of one designer layout by giving each view, looked up by name in the views
 * map, a left, top, width and height. Each value is a fraction of the available width, or of the
 * height for a few full-screen panels and items anchored near the bottom. A global scaling pass
 * runs first, so every value set afterwards replaces the scaled one, while properties left
 * untouched keep their scaled values. Many views are stacked by reading the top and height of the
 * view placed just before them, so the statements form a chain whose order matters.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_contattihome {
 
/**
 * Every key read here must be present in the map. A missing one makes get return null, and the
 * following .vw access throws NullPointerException, which stops the layout partway through.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    // setScaleRate fixes the rate used by the next call, and scaleAll then rescales every view in
    // the map. It has to run before the explicit assignments, because running it later would
    // rescale the values set below.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Each value is a double product truncated toward zero by the int cast. With width 720 the
		// tab host gets top 79 (0.11*720=79.2) and height 1108 (1.54*720=1108.8), so heights tied
		// to width can exceed the width itself.
		views.get("tabhostcontacts").vw.setLeft((int)(0d-(0.00)*width));
		views.get("tabhostcontacts").vw.setTop((int)(0d+0.11*width));
		views.get("tabhostcontacts").vw.setWidth((int)(0d+1.00*width));
		views.get("tabhostcontacts").vw.setHeight((int)(0d+1.54*width));
		views.get("imageviewpicture").vw.setLeft((int)(0d+0.30*width));
		views.get("imageviewpicture").vw.setTop((int)(0d+0.10*width));
		views.get("imageviewpicture").vw.setWidth((int)(0d+0.40*width));
		views.get("imageviewpicture").vw.setHeight((int)(0d+0.40*width));
		views.get("btproteggi").vw.setLeft((int)(0d+0.06*width));
		views.get("btproteggi").vw.setTop((int)(0d+1.56*width));
		views.get("btproteggi").vw.setWidth((int)(0d+0.12*width));
		views.get("btproteggi").vw.setHeight((int)(0d+0.12*width));
		// panelinfo takes its horizontal size from width but its height from the height argument,
		// so with height 1280 it is 1088 tall (0.85*1280).
		views.get("panelinfo").vw.setLeft((int)(0d+0.03*width));
		views.get("panelinfo").vw.setTop((int)(0d+0.08*width));
		views.get("panelinfo").vw.setWidth((int)(0d+0.94*width));
		views.get("panelinfo").vw.setHeight((int)(0d+0.85*height));
		views.get("panelricerca").vw.setLeft((int)(0d+0.22*width));
		views.get("panelricerca").vw.setTop((int)(0d+0.00*width));
		views.get("panelricerca").vw.setWidth((int)(0d+0.56*width));
		views.get("panelricerca").vw.setHeight((int)(0d+0.22*width));
		views.get("btcercadata").vw.setLeft((int)(0d+0.00*width));
		views.get("btcercadata").vw.setTop((int)(0d+0.12*width));
		views.get("btcercadata").vw.setWidth((int)(0d+0.59*width));
		views.get("btcercadata").vw.setHeight((int)(0d+0.09*width));
		views.get("listviewalfa").vw.setLeft((int)(0d+0.01*width));
		views.get("listviewalfa").vw.setTop((int)(0d+0.20*width));
		views.get("listviewalfa").vw.setWidth((int)(0d+0.55*width));
		views.get("listviewalfa").vw.setHeight((int)(0d+0.95*width));
		views.get("imageviewmic").vw.setLeft((int)(0d+0.49*width));
		views.get("imageviewmic").vw.setTop((int)(0d+0.02*width));
		views.get("imageviewmic").vw.setWidth((int)(0d+0.06*width));
		views.get("imageviewmic").vw.setHeight((int)(0d+0.08*width));
		views.get("btcanceltxt").vw.setLeft((int)(0d+0.49*width));
		views.get("btcanceltxt").vw.setTop((int)(0d+0.03*width));
		views.get("btcanceltxt").vw.setWidth((int)(0d+0.06*width));
		views.get("btcanceltxt").vw.setHeight((int)(0d+0.06*width));
		views.get("btcamera").vw.setLeft((int)(0d+0.44*width));
		// btcamera is placed vertically at 91 percent of the height argument rather than as a
		// fraction of width, so it stays near the bottom of the area whatever the aspect ratio.
		views.get("btcamera").vw.setTop((int)(0d+0.91*height));
		views.get("btcamera").vw.setWidth((int)(0d+0.12*width));
		views.get("btcamera").vw.setHeight((int)(0d+0.12*width));
		views.get("panelopzionipass").vw.setLeft((int)(0d+0.07*width));
		views.get("panelopzionipass").vw.setTop((int)(0d+0.26*width));
		views.get("panelopzionipass").vw.setWidth((int)(0d+0.86*width));
		views.get("panelopzionipass").vw.setHeight((int)(0d+1.10*width));
		views.get("imageviewimgopzioni").vw.setLeft((int)(0d+0.03*width));
		views.get("imageviewimgopzioni").vw.setTop((int)(0d+0.09*width));
		views.get("imageviewimgopzioni").vw.setWidth((int)(0d+0.35*width));
		views.get("imageviewimgopzioni").vw.setHeight((int)(0d+0.35*width));
		// lopnome starts where imageviewimgopzioni ends, using the values set just above. Each
		// term is truncated separately, so with width 720 this is 21+252=273. Moving this above
		// the image's assignments would read the image's scaled position instead.
		views.get("lopnome").vw.setLeft((int)(0+views.get("imageviewimgopzioni").vw.getLeft()+views.get("imageviewimgopzioni").vw.getWidth()));
		views.get("lopnome").vw.setTop((int)(0d+0.10*width));
		views.get("lopnome").vw.setWidth((int)(0d+0.45*width));
		views.get("lopnome").vw.setHeight((int)(0d+0.10*width));
		views.get("lopnumero").vw.setLeft((int)(0+views.get("imageviewimgopzioni").vw.getLeft()+views.get("imageviewimgopzioni").vw.getWidth()));
		// Each label's top is the previous label's top plus its height, so lopnome, lopnumero and
		// lopmail form three touching rows of 0.10*width that share one left edge.
		views.get("lopnumero").vw.setTop((int)(0+views.get("lopnome").vw.getTop()+views.get("lopnome").vw.getHeight()));
		views.get("lopnumero").vw.setWidth((int)(0d+0.45*width));
		views.get("lopnumero").vw.setHeight((int)(0d+0.10*width));
		views.get("lopmail").vw.setLeft((int)(0+views.get("imageviewimgopzioni").vw.getLeft()+views.get("imageviewimgopzioni").vw.getWidth()));
		views.get("lopmail").vw.setTop((int)(0+views.get("lopnumero").vw.getTop()+views.get("lopnumero").vw.getHeight()));
		views.get("lopmail").vw.setWidth((int)(0d+0.45*width));
		views.get("lopmail").vw.setHeight((int)(0d+0.10*width));
		// Only the top of these four buttons is set; their left, width and height come from
		// scaleAll. Each following top therefore adds the scaled height of the button above,
		// stacking them without gaps from 0.50*width down.
		views.get("btcopianumber").vw.setTop((int)(0d+0.50*width));
		views.get("btcopymail").vw.setTop((int)(0+views.get("btcopianumber").vw.getTop()+views.get("btcopianumber").vw.getHeight()));
		views.get("btmodif").vw.setTop((int)(0+views.get("btcopymail").vw.getTop()+views.get("btcopymail").vw.getHeight()));
		views.get("btelimina").vw.setTop((int)(0+views.get("btmodif").vw.getTop()+views.get("btmodif").vw.getHeight()));
		// panelmodifica covers the whole area, with its height taken from the height argument, as
		// pviewcontact does further down.
		views.get("panelmodifica").vw.setLeft((int)(0d+0.00*width));
		views.get("panelmodifica").vw.setTop((int)(0d+0.00*width));
		views.get("panelmodifica").vw.setWidth((int)(0d+1.00*width));
		views.get("panelmodifica").vw.setHeight((int)(0d+1.00*height));
		views.get("labelmodifica").vw.setTop((int)(0d+0.02*width));
		views.get("labelmodifica").vw.setLeft((int)(0d+0.35*width));
		views.get("labelmodifica").vw.setWidth((int)(0d+0.35*width));
		views.get("labelmodifica").vw.setHeight((int)(0d+0.10*width));
		views.get("imageviewmod").vw.setTop((int)(0d+0.15*width));
		views.get("imageviewmod").vw.setLeft((int)(0d+0.35*width));
		views.get("imageviewmod").vw.setWidth((int)(0d+0.35*width));
		views.get("imageviewmod").vw.setHeight((int)(0d+0.35*width));
		// The three edit fields stack with no gap. With width 720 their tops are 396, 489 and 582,
		// since each height is 93 (0.13*720=93.6 truncated).
		views.get("edittextmnome").vw.setTop((int)(0d+0.55*width));
		views.get("edittextmnome").vw.setLeft((int)(0d+0.07*width));
		views.get("edittextmnome").vw.setWidth((int)(0d+0.86*width));
		views.get("edittextmnome").vw.setHeight((int)(0d+0.13*width));
		views.get("edittextmnumero").vw.setTop((int)(0+views.get("edittextmnome").vw.getTop()+views.get("edittextmnome").vw.getHeight()));
		views.get("edittextmnumero").vw.setLeft((int)(0d+0.07*width));
		views.get("edittextmnumero").vw.setWidth((int)(0d+0.86*width));
		views.get("edittextmnumero").vw.setHeight((int)(0d+0.13*width));
		views.get("edittextmmail").vw.setTop((int)(0+views.get("edittextmnumero").vw.getTop()+views.get("edittextmnumero").vw.getHeight()));
		views.get("edittextmmail").vw.setLeft((int)(0d+0.07*width));
		views.get("edittextmmail").vw.setWidth((int)(0d+0.86*width));
		views.get("edittextmmail").vw.setHeight((int)(0d+0.13*width));
		// btsavemod is anchored at 70 percent of the height and keeps its scaled height.
		// btannullamod then reads that height to sit directly beneath it, and neither has its
		// height set here.
		views.get("btsavemod").vw.setTop((int)(0d+0.70*height));
		views.get("btsavemod").vw.setLeft((int)(0d+0.00*width));
		views.get("btsavemod").vw.setWidth((int)(0d+1.00*width));
		views.get("btannullamod").vw.setTop((int)(0+views.get("btsavemod").vw.getTop()+views.get("btsavemod").vw.getHeight()));
		views.get("btannullamod").vw.setLeft((int)(0d+0.00*width));
		views.get("btannullamod").vw.setWidth((int)(0d+1.00*width));
		// Only btrotate's position is set; its width and height stay as scaleAll left them.
		views.get("btrotate").vw.setLeft((int)(0d+0.85*width));
		views.get("btrotate").vw.setTop((int)(0d+0.05*width));
		// Same stacking as the edit fields above, starting lower at 0.60*width and almost full
		// width.
		views.get("edittextname").vw.setLeft((int)(0d+0.01*width));
		views.get("edittextname").vw.setTop((int)(0d+0.60*width));
		views.get("edittextname").vw.setWidth((int)(0d+0.98*width));
		views.get("edittextname").vw.setHeight((int)(0d+0.13*width));
		views.get("edittextnumber").vw.setLeft((int)(0d+0.01*width));
		views.get("edittextnumber").vw.setTop((int)(0+views.get("edittextname").vw.getTop()+views.get("edittextname").vw.getHeight()));
		views.get("edittextnumber").vw.setWidth((int)(0d+0.98*width));
		views.get("edittextnumber").vw.setHeight((int)(0d+0.13*width));
		views.get("edittextmail").vw.setLeft((int)(0d+0.01*width));
		views.get("edittextmail").vw.setTop((int)(0+views.get("edittextnumber").vw.getTop()+views.get("edittextnumber").vw.getHeight()));
		views.get("edittextmail").vw.setWidth((int)(0d+0.98*width));
		views.get("edittextmail").vw.setHeight((int)(0d+0.13*width));
		views.get("imagemenu").vw.setLeft((int)(0d+0.87*width));
		views.get("imagemenu").vw.setTop((int)(0d+0.01*width));
		views.get("imagemenu").vw.setWidth((int)(0d+0.09*width));
		views.get("imagemenu").vw.setHeight((int)(0d+0.09*width));
		// The panelmenu height leaves room for the five buttons stacked below. With width 720 it
		// is 446 tall, and the buttons, each 86 tall, start at tops 7, 93, 179, 265 and 351, so
		// the last ends at 437.
		views.get("panelmenu").vw.setLeft((int)(0d+0.50*width));
		views.get("panelmenu").vw.setTop((int)(0d+0.11*width));
		views.get("panelmenu").vw.setWidth((int)(0d+0.40*width));
		views.get("panelmenu").vw.setHeight((int)(0d+0.62*width));
		views.get("btloadsim").vw.setLeft((int)(0d+0.01*width));
		views.get("btloadsim").vw.setTop((int)(0d+0.01*width));
		views.get("btloadsim").vw.setWidth((int)(0d+0.38*width));
		views.get("btloadsim").vw.setHeight((int)(0d+0.12*width));
		views.get("btloadtel").vw.setLeft((int)(0d+0.01*width));
		// Each menu button's top is the previous button's top plus height, so reordering these
		// blocks changes which value is read.
		views.get("btloadtel").vw.setTop((int)(0+views.get("btloadsim").vw.getTop()+views.get("btloadsim").vw.getHeight()));
		views.get("btloadtel").vw.setWidth((int)(0d+0.38*width));
		views.get("btloadtel").vw.setHeight((int)(0d+0.12*width));
		views.get("btcancelsim").vw.setLeft((int)(0d+0.01*width));
		views.get("btcancelsim").vw.setTop((int)(0+views.get("btloadtel").vw.getTop()+views.get("btloadtel").vw.getHeight()));
		views.get("btcancelsim").vw.setWidth((int)(0d+0.38*width));
		views.get("btcancelsim").vw.setHeight((int)(0d+0.12*width));
		views.get("btcancel").vw.setLeft((int)(0d+0.01*width));
		views.get("btcancel").vw.setTop((int)(0+views.get("btcancelsim").vw.getTop()+views.get("btcancelsim").vw.getHeight()));
		views.get("btcancel").vw.setWidth((int)(0d+0.38*width));
		views.get("btcancel").vw.setHeight((int)(0d+0.12*width));
		views.get("btinfo").vw.setLeft((int)(0d+0.01*width));
		views.get("btinfo").vw.setTop((int)(0+views.get("btcancel").vw.getTop()+views.get("btcancel").vw.getHeight()));
		views.get("btinfo").vw.setWidth((int)(0d+0.38*width));
		views.get("btinfo").vw.setHeight((int)(0d+0.12*width));
		views.get("pviewcontact").vw.setLeft((int)(0d+0.00*width));
		views.get("pviewcontact").vw.setTop((int)(0d+0.00*width));
		views.get("pviewcontact").vw.setWidth((int)(0d+1.00*width));
		views.get("pviewcontact").vw.setHeight((int)(0d+1.00*height));
		// The profile image is centred roughly horizontally (0.30 to 0.72 of width). The rows
		// below are measured from its bottom edge.
		views.get("imageprofilecontact").vw.setLeft((int)(0d+0.30*width));
		views.get("imageprofilecontact").vw.setTop((int)(0d+0.06*width));
		views.get("imageprofilecontact").vw.setWidth((int)(0d+0.42*width));
		views.get("imageprofilecontact").vw.setHeight((int)(0d+0.42*width));
		views.get("lname").vw.setLeft((int)(0d+0.05*width));
		// Unlike the earlier stacks, these rows add a 0.05*width gap. With width 720, lname's top
		// is 43+302+36=381, lnumber's is 503 and lmail's is 625.
		views.get("lname").vw.setTop((int)(0d+ views.get("imageprofilecontact").vw.getTop()+ views.get("imageprofilecontact").vw.getHeight()+0.05*width));
		views.get("lname").vw.setWidth((int)(0d+0.90*width));
		views.get("lname").vw.setHeight((int)(0d+0.12*width));
		views.get("lnumber").vw.setLeft((int)(0d+0.05*width));
		views.get("lnumber").vw.setTop((int)(0d+ views.get("lname").vw.getTop()+ views.get("lname").vw.getHeight()+0.05*width));
		views.get("lnumber").vw.setWidth((int)(0d+0.90*width));
		views.get("lnumber").vw.setHeight((int)(0d+0.12*width));
		views.get("lmail").vw.setLeft((int)(0d+0.05*width));
		views.get("lmail").vw.setTop((int)(0d+ views.get("lnumber").vw.getTop()+ views.get("lnumber").vw.getHeight()+0.05*width));
		views.get("lmail").vw.setWidth((int)(0d+0.90*width));
		views.get("lmail").vw.setHeight((int)(0d+0.12*width));
		// btcall adds a larger 0.11*width gap below lmail. With width 720 its top is
		// 625+86+79.2=790.2, truncated to 790.
		views.get("btcall").vw.setTop((int)(0d+ views.get("lmail").vw.getTop()+ views.get("lmail").vw.getHeight()+0.11*width));
		views.get("btcall").vw.setLeft((int)(0d+0.18*width));
		views.get("btcall").vw.setWidth((int)(0d+0.64*width));
		views.get("btcall").vw.setHeight((int)(0d+0.15*width));
}
}
