/*
 * Wraps a message list view for B4A and lets the designer place it. Initialize stores a message
 * list first and then calls _initialize, which passes that stored list to the view's constructor,
 * attaches a keyboard listener and registers the standard view events. The view can be filled
 * again later through three init variants, and the remaining methods forward styling and scrolling
 * calls to it.
 */
package de.torviro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

import jp.bassaer.chatmessageview.models.Message;
import jp.bassaer.chatmessageview.views.MessageView;

@BA.ShortName("MessageView")
@BA.ActivityObject
public class MessageViewWrapper extends ViewWrapper<MessageView> implements
 Common.DesignerCustomView {

	 private BA ba;
	 private String eventName;
	 /**
	  * Read only while the view is constructed in _initialize, so it has to be set before that
	  * call.
	  */
	 private ArrayList<Message> messages;
@Override
         
public void DesignerCreateView(PanelWrapper base, LabelWrapper ignored,
Map props) {
     // Replaces the designer's placeholder panel with the already created view.
     CustomViewWrapper.replaceBaseWithView(base, getObject());
}

	 public void Initialize(final BA ba, final String eventName, final ArrayList<Message> messages) {
		 // This assignment must come before _initialize, which passes the field to the view's
		 // constructor; called without it, the view gets whatever the field holds, possibly null.
		 this.messages = messages;
		 _initialize(ba, null, eventName);
	 }

 @Override
 @BA.Hide
 public void _initialize(final BA ba, Object mlabel, final String eventName) {
	 	this.eventName = eventName.toLowerCase(BA.cul);
	 	this.ba = ba;
        setObject(new MessageView(ba.context,messages));
        getObject().setOnKeyboardAppearListener(new MessageView.OnKeyboardAppearListener() {
			
			@Override
			public void onKeyboardAppeared(boolean isAppeared) {
			}
		});
        innerInitialize(ba, this.eventName, true);
 }

/**
 * Copies the B4A list into a typed ArrayList one element at a time; any element that is not a
 * Message causes a ClassCastException, and an empty list gives an empty ArrayList.
 */
public void init(List messages) {
	ArrayList<Message> ml = new ArrayList<>();
	for (int i=0; i< messages.getSize(); i++) {
		ml.add((Message)messages.Get(i));
	}
	getObject().init(ml);
}

/**
 * Passes the caller's ArrayList straight through without copying it.
 */
public void init3(ArrayList<Message> messages) {
	getObject().init(messages);
}

/**
 * Uses the view's no-argument init, which takes no list from this wrapper.
 */
public void init2() {
	getObject().init();
}

public void setMessage(Message message) {
	getObject().setMessage(message);
}

public void scrollToEnd() {
	getObject().scrollToEnd();
}

public void setLeftBubbleColor(int color) {
	getObject().setLeftBubbleColor(color);
}

public void setRightBubbleColor(int color) {
	getObject().setRightBubbleColor(color);
}

public void setUsernameTextColor(int color) {
	getObject().setUsernameTextColor(color);
}

public void setSendTimeTextColor(int color) {
	getObject().setSendTimeTextColor(color);
}

public void setDateSeparatorTextColor(int color) {
	getObject().setDateSeparatorTextColor(color);
}

public void setRightMessageTextColor(int color) {
	getObject().setRightMessageTextColor(color);
}

public void setLeftMessageTextColor(int color) {
	getObject().setLeftMessageTextColor(color);
}
}
