/*
 * Exposes a chat view with a message list, text input and send button to B4A code as a
 * designer-capable custom view. _initialize builds the view, then hooks the send button so a click
 * raises an event that carries the typed text, and finally registers the standard view events. The
 * other public methods forward styling, message and input calls to the view built there, so
 * Initialize has to run before any of them.
 */
package de.torviro;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import jp.bassaer.chatmessageview.models.Message;
import jp.bassaer.chatmessageview.views.ChatView;

@BA.ShortName("ChatView")
@BA.ActivityObject
@BA.Version(1.01f)
@BA.Author("SampleDev (wrapper)")
public class ChatViewWrapper extends ViewWrapper<ChatView> implements

		Common.DesignerCustomView

 {
	 /**
	  * Kept from initialization together with the lowercased event prefix, which the click handler
	  * below uses to find the event sub.
	  */
	 private BA ba;
	 private String eventName;
@Override
         
public void DesignerCreateView(PanelWrapper base, LabelWrapper ignored,
Map props) {
     // Swaps the designer's placeholder panel for the view already created by _initialize, so
     // getObject() must be set before this is called.
     CustomViewWrapper.replaceBaseWithView(base, getObject());
}

 @Override
 public void Initialize(final BA ba, final String eventName) {
	 // Passes a null label because a code-created view has none.
	 _initialize(ba, null, eventName);
 }
 @Override
 @BA.Hide
 public void _initialize(final BA ba, Object mlabel, final String eventName) {
	 	// Lowercased so the event name built from it has the same case whatever the caller passed,
	 	// for example "Chat1" becomes "chat1".
	 	this.eventName = eventName.toLowerCase(BA.cul);
	 	this.ba = ba;
        final String n = this.eventName;
        // The null attribute set means the view starts from its default styling rather than from
        // XML attributes.
        setObject(new ChatView(ba.context,null));
        getObject().setOnClickSendButtonListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The sub is looked up on each click, so a missing handler only logs a message and
				// does not throw.
				if (ba.subExists(n + "_onsendclicked")) {
					BA.Log("lib:Raising.. " + n + "_onsendclicked()");
		            // The argument is the input text read at the moment of the click, so for
		            // prefix "chat1" the sub chat1_onsendclicked receives that text.
		            ba.raiseEventFromDifferentThread(this,null, 0, n + "_onsendclicked", true, new Object[] {getObject().getInputText()});
		        } else {
		            BA.Log("lib: NOTFOUND '" + n + "_onsendclicked");
		        } 
			}
		});
        // Runs after setObject, because the standard view events are attached to the object it
        // registers.
        innerInitialize(ba, n, true);
 }

 /**
  * From here on each method only forwards to the view built in _initialize.
  */
 public void hideKeyboard() {
	 getObject().hideKeyboard();
 }

 public void setLeftBubbleColor(int color) {
	 getObject().setLeftBubbleColor(color);
 }

 public void setRightBubbleColor(int color) {
	 getObject().setRightBubbleColor(color);
 }

 public void send(Message message) {
	 getObject().send(message);
 }

 public void receive(Message message) {
	 getObject().receive(message);
 }

 public void setInputText(String inputText) {
	 getObject().setInputText(inputText);
 }

 public String getInputText() {
	 return getObject().getInputText();
 }

 public void setBackgroundColor(int color) {
	 getObject().setBackgroundColor(color);
 }

 public void setSendButtonColor(int color) {
	 getObject().setSendButtonColor(color);
 }

 public void setSendIcon(int id) {
	 getObject().setSendIcon(id);
 }

 public void setInputTextHint(String text) {
	 getObject().setInputTextHint(text);
 }

 public void setUsernameTextColor(int color) {
	 getObject().setUsernameTextColor(color);
 }

 public void setSendTimeTextColor(int color) {
	 getObject().setSendTimeTextColor(color);
 }

 public void setDateSeparatorColor(int color) {
	 getObject().setDateSeparatorColor(color);
 }

 public void setRightMessageTextColor(int color) {
	 getObject().setRightMessageTextColor(color);
 }

 public void setLeftMessageTextColor(int color) {
	 getObject().setLeftMessageTextColor(color);
 }

 public void setAutoScroll(boolean enable) {
	 getObject().setAutoScroll(enable);
 }

}
