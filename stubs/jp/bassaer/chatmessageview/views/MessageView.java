// Small working replacement of the chat message view library (not served by any registry): the
// message list, a row per message (right or left by side) or per date cell.
package jp.bassaer.chatmessageview.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.bassaer.chatmessageview.models.Message;

public class MessageView extends ListView {
	public interface OnKeyboardAppearListener {
		void onKeyboardAppeared(boolean isAppeared);
	}

	private ArrayList<Message> messages = new ArrayList<Message>();
	private OnKeyboardAppearListener keyboardListener;
	private int leftBubbleColor, rightBubbleColor;
	private int usernameTextColor = 0xFF757575, sendTimeTextColor = 0xFF9E9E9E, dateSeparatorTextColor = 0xFF757575;
	private int rightMessageTextColor = 0xFFFFFFFF, leftMessageTextColor = 0xFFFFFFFF;

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return messages.size();
		}

		public Object getItem(int position) {
			return messages.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public int getViewTypeCount() {
			return 3;
		}

		public int getItemViewType(int position) {
			Message m = messages.get(position);
			return m.isDateCell() ? 2 : m.isRightMessage() ? 1 : 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Message m = messages.get(position);
			int type = getItemViewType(position);
			int layout = type == 2 ? jp.R.layout.date_cell : type == 1 ? jp.R.layout.message_view_right : jp.R.layout.message_view_left;
			View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
			if (type == 2) {
				TextView date = row.findViewById(jp.R.id.date_separate_text);
				date.setText(m.getDateSeparateText());
				date.setTextColor(dateSeparatorTextColor);
				return row;
			}
			TextView name = row.findViewById(jp.R.id.message_user_name);
			name.setText(m.getUserName());
			name.setTextColor(usernameTextColor);
			((ImageView) row.findViewById(jp.R.id.user_icon)).setImageBitmap(m.getUserIcon());
			TextView text = row.findViewById(jp.R.id.message_text);
			text.setText(m.getMessageText());
			text.setTextColor(type == 1 ? rightMessageTextColor : leftMessageTextColor);
			text.setBackground(bubble(type == 1 ? rightBubbleColor : leftBubbleColor));
			TextView time = row.findViewById(jp.R.id.time_display_text);
			time.setText(m.getTimeText());
			time.setTextColor(sendTimeTextColor);
			return row;
		}
	};

	public MessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		leftBubbleColor = context.getResources().getColor(jp.R.color.blueGray500, null);
		rightBubbleColor = context.getResources().getColor(jp.R.color.lightBlue500, null);
		setDivider(null);
		setAdapter(adapter);
	}

	public MessageView(Context context, ArrayList<Message> messages) {
		this(context, (AttributeSet) null);
		if (messages != null)
			this.messages = messages;
	}

	private GradientDrawable bubble(int color) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(getResources().getDimension(jp.R.dimen.view_radius_normal));
		return d;
	}

	/** Shows the given list (the list itself: later changes to it show on the next refresh). */
	public void init(ArrayList<Message> messages) {
		this.messages = messages == null ? new ArrayList<Message>() : messages;
		adapter.notifyDataSetChanged();
	}

	/** Shows the current list again. */
	public void init() {
		adapter.notifyDataSetChanged();
	}

	public void setMessage(Message message) {
		messages.add(message);
		adapter.notifyDataSetChanged();
	}

	public void scrollToEnd() {
		if (!messages.isEmpty())
			setSelection(messages.size() - 1);
	}

	public void setOnKeyboardAppearListener(OnKeyboardAppearListener listener) {
		keyboardListener = listener;
	}

	/** A shrinking list means the keyboard appeared, a growing one that it went. */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (keyboardListener != null && oldh > 0 && h != oldh && w == oldw)
			keyboardListener.onKeyboardAppeared(h < oldh);
	}

	public void setLeftBubbleColor(int color) {
		leftBubbleColor = color;
		adapter.notifyDataSetChanged();
	}

	public void setRightBubbleColor(int color) {
		rightBubbleColor = color;
		adapter.notifyDataSetChanged();
	}

	public void setUsernameTextColor(int color) {
		usernameTextColor = color;
		adapter.notifyDataSetChanged();
	}

	public void setSendTimeTextColor(int color) {
		sendTimeTextColor = color;
		adapter.notifyDataSetChanged();
	}

	public void setDateSeparatorTextColor(int color) {
		dateSeparatorTextColor = color;
		adapter.notifyDataSetChanged();
	}

	public void setRightMessageTextColor(int color) {
		rightMessageTextColor = color;
		adapter.notifyDataSetChanged();
	}

	public void setLeftMessageTextColor(int color) {
		leftMessageTextColor = color;
		adapter.notifyDataSetChanged();
	}
}
