/*
 * Scales all views, then places labels, input fields, a square image grid and a few buttons using
 * percentages of the screen size. Most values follow the width. The widths of label2, label3,
 * editalias and editpin follow the height instead. The edit fields and btvisuapin read the
 * already-set positions of labels and fields, so the order of the blocks matters. Every named view
 * must be in the map, or get returns null and the next access throws a NullPointerException.
 */
package com.ZendaNor.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_profile {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label2").vw.setTop((int)(40d / 100 * width));
views.get("label2").vw.setLeft((int)(3d / 100 * width));
views.get("label2").vw.setHeight((int)(7d / 100 * width));
views.get("label2").vw.setWidth((int)(50d / 100 * height));
views.get("label3").vw.setTop((int)(70d / 100 * width));
views.get("label3").vw.setLeft((int)(3d / 100 * width));
views.get("label3").vw.setHeight((int)(7d / 100 * width));
views.get("label3").vw.setWidth((int)(50d / 100 * height));
views.get("editalias").vw.setLeft((int)(3d / 100 * width));
views.get("editalias").vw.setHeight((int)(13d / 100 * width));
views.get("editalias").vw.setWidth((int)(48d / 100 * height));
// The alias field starts at label2's bottom edge. With width 720 that is 288 + 50 = 338.
views.get("editalias").vw.setTop((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()));
views.get("editpin").vw.setLeft((int)(3d / 100 * width));
views.get("editpin").vw.setHeight((int)(13d / 100 * width));
views.get("editpin").vw.setWidth((int)(30d / 100 * height));
// The PIN field starts at label3's bottom edge: 504 + 50 = 554 for width 720.
views.get("editpin").vw.setTop((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight()));
views.get("btceateprofile").vw.setTop((int)(110d / 100 * width));
views.get("imageviewlogo").vw.setTop((int)(7d / 100 * width));
views.get("imageviewlogo").vw.setLeft((int)(43d / 100 * width));
views.get("imageviewlogo").vw.setHeight((int)(15d / 100 * width));
views.get("imageviewlogo").vw.setWidth((int)(15d / 100 * width));
// This button starts where editpin ends horizontally, so editpin's left and width must already be
// set.
views.get("btvisuapin").vw.setLeft((views.get("editpin").vw.getLeft() + views.get("editpin").vw.getWidth()));
// Offset 3% of the width below label3's bottom. For width 720 that is 504 + 50 + 21.6 = 575.6, and
// the cast makes it 575.
views.get("btvisuapin").vw.setTop((int)( (views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + 3d / 100 * width)));
views.get("btvisuapin").vw.setWidth((int)(7d / 100 * width));
views.get("btvisuapin").vw.setHeight((int)(7d / 100 * width));
views.get("btceateprofile").vw.setLeft((int)(0d / 100 * width));
// This top is the value that remains, because it runs after the earlier setTop for the same view.
views.get("btceateprofile").vw.setTop((int)(140d / 100 * width));

// image1 to image9 form a 3 by 3 grid of 18% squares. Their lefts are 20, 41 and 62% and their
// tops are 86, 107 and 128% of the width, leaving 3% gaps. For width 720 the lefts are 144, 295
// and 446.
views.get("image1").vw.setLeft((int)(20d / 100 * width));
views.get("image1").vw.setTop((int)(86d / 100 * width));
views.get("image1").vw.setWidth((int)(18d / 100 * width));
views.get("image1").vw.setHeight((int)(18d / 100 * width));
views.get("image2").vw.setLeft((int)(41d / 100 * width));
views.get("image2").vw.setTop((int)(86d / 100 * width));
views.get("image2").vw.setWidth((int)(18d / 100 * width));
views.get("image2").vw.setHeight((int)(18d / 100 * width));
views.get("image3").vw.setLeft((int)(62d / 100 * width));
views.get("image3").vw.setTop((int)(86d / 100 * width));
views.get("image3").vw.setWidth((int)(18d / 100 * width));
views.get("image3").vw.setHeight((int)(18d / 100 * width));
views.get("image4").vw.setLeft((int)(20d / 100 * width));
views.get("image4").vw.setTop((int)(107d / 100 * width));
views.get("image4").vw.setWidth((int)(18d / 100 * width));
views.get("image4").vw.setHeight((int)(18d / 100 * width));
views.get("image5").vw.setLeft((int)(41d / 100 * width));
views.get("image5").vw.setTop((int)(107d / 100 * width));
views.get("image5").vw.setWidth((int)(18d / 100 * width));
views.get("image5").vw.setHeight((int)(18d / 100 * width));
views.get("image6").vw.setLeft((int)(62d / 100 * width));
views.get("image6").vw.setTop((int)(107d / 100 * width));
views.get("image6").vw.setWidth((int)(18d / 100 * width));
views.get("image6").vw.setHeight((int)(18d / 100 * width));
views.get("image7").vw.setLeft((int)(20d / 100 * width));
views.get("image7").vw.setTop((int)(128d / 100 * width));
views.get("image7").vw.setWidth((int)(18d / 100 * width));
views.get("image7").vw.setHeight((int)(18d / 100 * width));
views.get("image8").vw.setLeft((int)(41d / 100 * width));
views.get("image8").vw.setTop((int)(128d / 100 * width));
views.get("image8").vw.setWidth((int)(18d / 100 * width));
views.get("image8").vw.setHeight((int)(18d / 100 * width));
views.get("image9").vw.setLeft((int)(62d / 100 * width));
views.get("image9").vw.setTop((int)(128d / 100 * width));
views.get("image9").vw.setWidth((int)(18d / 100 * width));
views.get("image9").vw.setHeight((int)(18d / 100 * width));
// image0 sits alone under the middle column, one step lower at 149%.
views.get("image0").vw.setLeft((int)(41d / 100 * width));
views.get("image0").vw.setTop((int)(149d / 100 * width));
views.get("image0").vw.setWidth((int)(18d / 100 * width));
views.get("image0").vw.setHeight((int)(18d / 100 * width));
views.get("edittextverify").vw.setTop((int)(30d / 100 * width));
views.get("edittextverify").vw.setLeft((int)(41d / 100 * width));
views.get("edittextverify").vw.setWidth((int)(42d / 100 * width));
views.get("edittextverify").vw.setHeight((int)(20d / 100 * width));
views.get("edittextvpin").vw.setTop((int)(20d / 100 * width));
views.get("edittextvpin").vw.setLeft((int)(37d / 100 * width));
views.get("edittextvpin").vw.setWidth((int)(42d / 100 * width));
views.get("edittextvpin").vw.setHeight((int)(20d / 100 * width));
views.get("btimprontadigit").vw.setLeft((int)(35d / 100 * width));
// Placed 4% of the width below edittextvpin's bottom edge, so edittextvpin must be set first. For
// width 720 that is 144 + 144 + 28.8, which becomes 316.
views.get("btimprontadigit").vw.setTop((int)((views.get("edittextvpin").vw.getTop() + views.get("edittextvpin").vw.getHeight() + 4d / 100 * width)));
views.get("btimprontadigit").vw.setWidth((int)(30d / 100 * width));
views.get("btimprontadigit").vw.setHeight((int)(30d / 100 * width));
}
}
