/*
 * Exposes a message builder to B4A code so that a message can be put together step by step and
 * then produced by build(). Initialize creates an empty builder, each setter changes it and
 * returns this same wrapper so calls can be chained, and build() hands back the finished message.
 */
package de.torviro;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Calendar;

import jp.bassaer.chatmessageview.models.Message;

@BA.ShortName("MessageBuilder")
public class MessageBuilderWrapper extends AbsObjectWrapper<Message.Builder> {

	 private BA ba;
	 private String eventName;

	public void Initialize(final BA ba, final String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	 	this.ba = ba;
        // Every setter and build() work on this builder, so Initialize must come first.
        setObject(new Message.Builder());
        
    }
	public MessageBuilderWrapper setUserName(final String userName) {
		getObject().setUserName(userName);
		// Returning the wrapper rather than the builder keeps chained calls inside the B4A-visible
		// type.
		return this;
	}
	public MessageBuilderWrapper setUserIcon(final Bitmap userIcon) {
		getObject().setUserIcon(userIcon);
		return this;
	}
	public MessageBuilderWrapper setRightMessage(final boolean right) {
		getObject().setRightMessage(right);
		return this;
	}
	public MessageBuilderWrapper setMessageText(final String messageText) {
		getObject().setMessageText(messageText);
		return this;
	}
	public MessageBuilderWrapper setCreatedAt(final Calendar createdAt) {
		getObject().setCreatedAt(createdAt);
		return this;
	}
	public MessageBuilderWrapper setDateCell(final boolean cell) {
		getObject().setDateCell(cell);
		return this;
	}
	public Message build() {
		// Builds from the builder's current state, and the builder is not reset afterwards.
		return getObject().build();
	}
}
