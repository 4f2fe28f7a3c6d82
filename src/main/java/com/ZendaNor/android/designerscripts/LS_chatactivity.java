/*
 * Lays out the chat screen: a top bar with two icons, a log area filling most of the height, an
 * input panel with a send button below it, a small menu panel with two buttons, and two identical
 * colour columns of five stacked buttons each. Only the log's height uses the height argument;
 * every other size and offset is a fraction of width. Several views take their position from views
 * set earlier, so moving a statement above the one it reads would make it use that view's position
 * before it is set here.
 */
package com.ZendaNor.android.designerscripts;

public class LS_chatactivity 
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) 
{
    // scaleAll runs first so that the explicit setters below override its result for each property
    // they set.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("txtlog").vw.setLeft((int)(0d*width));
// Starts at 0.16*width, the same value used below as the top bar's height, so the log begins where
// the bar ends.
views.get("txtlog").vw.setTop((int)(0.16d*width));
views.get("txtlog").vw.setWidth((int)(1d*width));
views.get("txtlog").vw.setHeight((int)(0.71d*height));
views.get("panelinputtxt").vw.setLeft((int)(0.01d*width));
views.get("panelinputtxt").vw.setTop((int)(views.get("txtlog").vw.getTop()+views.get("txtlog").vw.getHeight()+0.01d*width));
views.get("panelinputtxt").vw.setWidth((int)(0.82d*width));
views.get("panelinputtxt").vw.setHeight((int)(0.13d*width));
views.get("btnsend").vw.setLeft((int)(views.get("panelinputtxt").vw.getLeft()+views.get("panelinputtxt").vw.getWidth()+0.01d*width));
// Unlike the input panel, no 0.01*width gap is added, so the send button's top is the log's
// bottom.
views.get("btnsend").vw.setTop((int)(views.get("txtlog").vw.getTop()+views.get("txtlog").vw.getHeight()));
views.get("btnsend").vw.setWidth((int)(0.15d*width));
views.get("btnsend").vw.setHeight((int)(0.15d*width));
views.get("txtinput").vw.setLeft((int)(0.03d*width));
views.get("txtinput").vw.setTop((int)(0d*width));
views.get("txtinput").vw.setWidth((int)(0.76d*width));
views.get("txtinput").vw.setHeight((int)(0.13d*width));
views.get("panelbar").vw.setLeft((int)(0d*width));
views.get("panelbar").vw.setTop((int)(0d*width));
views.get("panelbar").vw.setWidth((int)(1d*width));
views.get("panelbar").vw.setHeight((int)(0.16d*width));
// With left 0.87 and width 0.09, this icon's right edge is at 0.96 of width; both bar icons share
// a top of 0.04 and a size of 0.09 of width.
views.get("imageviewmenu").vw.setLeft((int)(0.87d*width));
views.get("imageviewmenu").vw.setTop((int)(0.04d*width));
views.get("imageviewmenu").vw.setWidth((int)(0.09d*width));
views.get("imageviewmenu").vw.setHeight((int)(0.09d*width));
views.get("btexitchat").vw.setLeft((int)(0.03d*width));
views.get("btexitchat").vw.setTop((int)(0.04d*width));
views.get("btexitchat").vw.setWidth((int)(0.09d*width));
views.get("btexitchat").vw.setHeight((int)(0.09d*width));
views.get("panelmenu").vw.setLeft((int)(0.5d*width));
views.get("panelmenu").vw.setTop((int)(0.15d*width));
views.get("panelmenu").vw.setWidth((int)(0.4d*width));
views.get("panelmenu").vw.setHeight((int)(0.25d*width));
views.get("bttextcolor").vw.setLeft((int)(0.01d*width));
views.get("bttextcolor").vw.setTop((int)(0.01d*width));
views.get("bttextcolor").vw.setWidth((int)(0.38d*width));
views.get("bttextcolor").vw.setHeight((int)(0.12d*width));
views.get("btlogcolor").vw.setLeft((int)(0.01d*width));
// Stacked under the first menu button: the tops are 0.01 and 0.13 of width, and the second ends at
// 0.25 of width, the menu panel's height.
views.get("btlogcolor").vw.setTop((int)(views.get("bttextcolor").vw.getTop()+views.get("bttextcolor").vw.getHeight()));
views.get("btlogcolor").vw.setWidth((int)(0.38d*width));
views.get("btlogcolor").vw.setHeight((int)(0.12d*width));
// Same rectangle as paneltextcolor below; its height of 0.85*width equals five button heights of
// 0.17*width.
views.get("panellogcolor").vw.setLeft((int)(0.83d*width));
views.get("panellogcolor").vw.setTop((int)(0.2d*width));
views.get("panellogcolor").vw.setWidth((int)(0.15d*width));
views.get("panellogcolor").vw.setHeight((int)(0.85d*width));
views.get("btlogbianco").vw.setLeft((int)(0d*width));
views.get("btlogbianco").vw.setTop((int)(0d*width));
views.get("btlogbianco").vw.setWidth((int)(0.15d*width));
views.get("btlogbianco").vw.setHeight((int)(0.17d*width));
views.get("btlogrosso").vw.setLeft((int)(0d*width));
// Each following button's top is the previous one's int top plus int height, so truncation does
// not compound: width 1080 gives heights of 183 (from 183.6), tops 0, 183, 366, 549, 732, and a
// last bottom at 915, 3 px short of the column's 918.
views.get("btlogrosso").vw.setTop((int)(views.get("btlogbianco").vw.getTop()+views.get("btlogbianco").vw.getHeight()));
views.get("btlogrosso").vw.setWidth((int)(0.15d*width));
views.get("btlogrosso").vw.setHeight((int)(0.17d*width));
views.get("btlogverde").vw.setLeft((int)(0d*width));
views.get("btlogverde").vw.setTop((int)(views.get("btlogrosso").vw.getTop()+views.get("btlogrosso").vw.getHeight()));
views.get("btlogverde").vw.setWidth((int)(0.15d*width));
views.get("btlogverde").vw.setHeight((int)(0.17d*width));
views.get("btlogblu").vw.setLeft((int)(0d*width));
views.get("btlogblu").vw.setTop((int)(views.get("btlogverde").vw.getTop()+views.get("btlogverde").vw.getHeight()));
views.get("btlogblu").vw.setWidth((int)(0.15d*width));
views.get("btlogblu").vw.setHeight((int)(0.17d*width));
views.get("btlogmarrone").vw.setLeft((int)(0d*width));
views.get("btlogmarrone").vw.setTop((int)(views.get("btlogblu").vw.getTop()+views.get("btlogblu").vw.getHeight()));
views.get("btlogmarrone").vw.setWidth((int)(0.15d*width));
views.get("btlogmarrone").vw.setHeight((int)(0.17d*width));
views.get("paneltextcolor").vw.setLeft((int)(0.83d*width));
views.get("paneltextcolor").vw.setTop((int)(0.2d*width));
views.get("paneltextcolor").vw.setWidth((int)(0.15d*width));
views.get("paneltextcolor").vw.setHeight((int)(0.85d*width));
views.get("bttextcolorbianco").vw.setLeft((int)(0d*width));
views.get("bttextcolorbianco").vw.setTop((int)(0d*width));
views.get("bttextcolorbianco").vw.setWidth((int)(0.15d*width));
views.get("bttextcolorbianco").vw.setHeight((int)(0.17d*width));
views.get("bttextcolornero").vw.setLeft((int)(0d*width));
// Chained the same way as the log colour buttons, from the first text colour button downward.
views.get("bttextcolornero").vw.setTop((int)(views.get("bttextcolorbianco").vw.getTop()+views.get("bttextcolorbianco").vw.getHeight()));
views.get("bttextcolornero").vw.setWidth((int)(0.15d*width));
views.get("bttextcolornero").vw.setHeight((int)(0.17d*width));
views.get("bttextcolorblu").vw.setLeft((int)(0d*width));
views.get("bttextcolorblu").vw.setTop((int)(views.get("bttextcolornero").vw.getTop()+views.get("bttextcolornero").vw.getHeight()));
views.get("bttextcolorblu").vw.setWidth((int)(0.15d*width));
views.get("bttextcolorblu").vw.setHeight((int)(0.17d*width));
views.get("bttextcolorrosso").vw.setLeft((int)(0d*width));
views.get("bttextcolorrosso").vw.setTop((int)(views.get("bttextcolorblu").vw.getTop()+views.get("bttextcolorblu").vw.getHeight()));
views.get("bttextcolorrosso").vw.setWidth((int)(0.15d*width));
views.get("bttextcolorrosso").vw.setHeight((int)(0.17d*width));
views.get("bttextcolormagenta").vw.setLeft((int)(0d*width));
views.get("bttextcolormagenta").vw.setTop((int)(views.get("bttextcolorrosso").vw.getTop()+views.get("bttextcolorrosso").vw.getHeight()));
views.get("bttextcolormagenta").vw.setWidth((int)(0.15d*width));
views.get("bttextcolormagenta").vw.setHeight((int)(0.17d*width));
}
}
