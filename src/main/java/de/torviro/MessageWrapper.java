/*
 * Gives B4A code direct access to a single chat message: Initialize creates an empty message, and
 * every other method reads or writes one of its fields. Among these fields are the user name, the
 * icon, the text, the right-side flag, the creation time, the time text and the date-cell values.
 * Initialize has to run first, because every accessor works on the object it sets.
 */
package de.torviro;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Calendar;

import jp.bassaer.chatmessageview.models.Message;

@BA.ShortName("Message")
public class MessageWrapper extends AbsObjectWrapper<Message> {

	 private BA ba;
	 private String eventName;

	public void Initialize(final BA ba, final String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	 	this.ba = ba;
        setObject(new Message());
        
    }
	
	/**
	 * Forwards to the message's own date setup, which is separate from setting the creation time
	 * with setCreatedAt.
	 */
	public void initDate() {
		getObject().initDate();
	}
	public String getUserName() {
		return getObject().getUserName();
	}
	public void setUserName(final String userName) {
		getObject().setUserName(userName);
	}
	public boolean isRightMessage() {
		return getObject().isRightMessage();
	}
	public void setRightMessage(final boolean right) {
		getObject().setRightMessage(right);
	}
	public Bitmap getUserIcon() {
		return getObject().getUserIcon();
	}
	public void setUserIcon(final Bitmap userIconBitmap) {
		getObject().setUserIcon(userIconBitmap);
	}
	public String getMessageText() {
		return getObject().getMessageText();
	}
	public void setMessageText(final String messageText) {
		getObject().setMessageText(messageText);
	}
	public Calendar getCreatedAt() {
		return getObject().getCreatedAt();
	}
	public void setCreatedAt(final Calendar calendar) {
		getObject().setCreatedAt(calendar);
	}
	public String getTimeText() {
		return getObject().getTimeText();
	}
	public void setTimeText(final String timeText) {
		getObject().setTimeText(timeText);
	}
	public boolean isDateCell() {
		return getObject().isDateCell();
	}
	public void setDateCell(final boolean dateCell) {
		getObject().setDateCell(dateCell);
	}
	public String getDateSeparateText() {
		return getObject().getDateSeparateText();
	}
	public void setDateSeparateText(final String dateSeparateText) {
		getObject().setDateSeparateText(dateSeparateText);
	}
	/**
	 * Read-only in this wrapper, because no matching setter is exposed here.
	 */
	public Calendar getCompareCalendar() {
		return getObject().getCompareCalendar();
	}
}
