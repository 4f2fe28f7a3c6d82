// Small working replacement of the chat message view library (not served by any registry): a chat
// message, whose time and date-separator texts follow its created-at time.
package jp.bassaer.chatmessageview.models;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Message {
	private String userName;
	private boolean rightMessage;
	private Bitmap userIcon;
	private String messageText;
	private Calendar createdAt;
	private String timeText;
	private boolean dateCell;
	private String dateSeparateText;

	public Message() {
		initDate();
	}

	/** Sets the created-at time to now. */
	public void initDate() {
		setCreatedAt(Calendar.getInstance());
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public boolean isRightMessage() {
		return rightMessage;
	}

	public void setRightMessage(boolean rightMessage) {
		this.rightMessage = rightMessage;
	}

	public Bitmap getUserIcon() {
		return userIcon;
	}

	public void setUserIcon(Bitmap userIcon) {
		this.userIcon = userIcon;
	}

	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public Calendar getCreatedAt() {
		return createdAt;
	}

	/** Also sets the time text ("HH:mm") and the date-separator text ("yyyy/MM/dd (EEE)"). */
	public void setCreatedAt(Calendar createdAt) {
		this.createdAt = createdAt;
		timeText = new SimpleDateFormat("HH:mm", Locale.US).format(createdAt.getTime());
		dateSeparateText = new SimpleDateFormat("yyyy/MM/dd (EEE)", Locale.US).format(createdAt.getTime());
	}

	public String getTimeText() {
		return timeText;
	}

	public void setTimeText(String timeText) {
		this.timeText = timeText;
	}

	public boolean isDateCell() {
		return dateCell;
	}

	public void setDateCell(boolean dateCell) {
		this.dateCell = dateCell;
	}

	public String getDateSeparateText() {
		return dateSeparateText;
	}

	public void setDateSeparateText(String dateSeparateText) {
		this.dateSeparateText = dateSeparateText;
	}

	/** The created-at day, with the time of day cleared. */
	public Calendar getCompareCalendar() {
		Calendar c = (Calendar) createdAt.clone();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c;
	}

	public static class Builder {
		private String userName;
		private Bitmap userIcon;
		private boolean rightMessage;
		private String messageText;
		private Calendar createdAt;
		private boolean dateCell;

		public Builder setUserName(String userName) {
			this.userName = userName;
			return this;
		}

		public Builder setUserIcon(Bitmap userIcon) {
			this.userIcon = userIcon;
			return this;
		}

		public Builder setRightMessage(boolean rightMessage) {
			this.rightMessage = rightMessage;
			return this;
		}

		public Builder setMessageText(String messageText) {
			this.messageText = messageText;
			return this;
		}

		public Builder setCreatedAt(Calendar createdAt) {
			this.createdAt = createdAt;
			return this;
		}

		public Builder setDateCell(boolean dateCell) {
			this.dateCell = dateCell;
			return this;
		}

		/** A new Message with the values set so far; created now unless setCreatedAt was given. */
		public Message build() {
			Message m = new Message();
			m.setUserName(userName);
			m.setUserIcon(userIcon);
			m.setRightMessage(rightMessage);
			m.setMessageText(messageText);
			if (createdAt != null)
				m.setCreatedAt(createdAt);
			m.setDateCell(dateCell);
			return m;
		}
	}
}
