// Small working replacement of the chat message view library (not served by any registry): a chat
// screen, the message list above an input field and a send button.
package jp.bassaer.chatmessageview.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import jp.bassaer.chatmessageview.models.Message;

public class ChatView extends FrameLayout {
	private final View container;
	private final MessageView messageView;
	private final EditText input;
	private final ImageButton sendButton;
	private final GradientDrawable sendButtonBackground = new GradientDrawable();
	private boolean autoScroll = true;

	public ChatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(jp.R.layout.chat_view, this);
		container = findViewById(jp.R.id.chat_container);
		messageView = findViewById(jp.R.id.message_view);
		input = findViewById(jp.R.id.message_edit_text);
		sendButton = findViewById(jp.R.id.send_button);
		sendButtonBackground.setColor(context.getResources().getColor(jp.R.color.lightBlue500, null));
		sendButtonBackground.setCornerRadius(context.getResources().getDimension(jp.R.dimen.view_radius_normal));
		sendButton.setBackground(sendButtonBackground);
	}

	public void setOnClickSendButtonListener(View.OnClickListener listener) {
		sendButton.setOnClickListener(listener);
	}

	public String getInputText() {
		return input.getText().toString();
	}

	public void setInputText(String text) {
		input.setText(text);
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
	}

	/** Adds the message on the right. */
	public void send(Message message) {
		message.setRightMessage(true);
		add(message);
	}

	/** Adds the message on the left. */
	public void receive(Message message) {
		message.setRightMessage(false);
		add(message);
	}

	private void add(Message message) {
		messageView.setMessage(message);
		if (autoScroll)
			messageView.scrollToEnd();
	}

	public void setAutoScroll(boolean autoScroll) {
		this.autoScroll = autoScroll;
	}

	/** Colours the chat container (the whole view). */
	@Override
	public void setBackgroundColor(int color) {
		if (container == null)
			super.setBackgroundColor(color);
		else
			container.setBackgroundColor(color);
	}

	public void setSendButtonColor(int color) {
		sendButtonBackground.setColor(color);
	}

	public void setSendIcon(int resId) {
		sendButton.setImageResource(resId);
	}

	public void setInputTextHint(String hint) {
		input.setHint(hint);
	}

	public void setLeftBubbleColor(int color) {
		messageView.setLeftBubbleColor(color);
	}

	public void setRightBubbleColor(int color) {
		messageView.setRightBubbleColor(color);
	}

	public void setUsernameTextColor(int color) {
		messageView.setUsernameTextColor(color);
	}

	public void setSendTimeTextColor(int color) {
		messageView.setSendTimeTextColor(color);
	}

	public void setDateSeparatorColor(int color) {
		messageView.setDateSeparatorTextColor(color);
	}

	public void setRightMessageTextColor(int color) {
		messageView.setRightMessageTextColor(color);
	}

	public void setLeftMessageTextColor(int color) {
		messageView.setLeftMessageTextColor(color);
	}
}
