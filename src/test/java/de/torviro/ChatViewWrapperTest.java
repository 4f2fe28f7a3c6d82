/*
 * Robolectric tests for a chat view wrapper: the send button must reach a sub only when one
 * exists, sent and received messages must land on opposite halves, a message view must show a list
 * plus a date cell, and designer creation must put the chat view in the base panel's slot. setUp
 * builds a fresh activity and BA for each test, registers this class's static "_" methods as subs,
 * and initializes chat under the event name "Chat". Events travel through the main looper, so
 * tests call idle() before asserting.
 */
package de.torviro;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import jp.bassaer.chatmessageview.models.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ChatViewWrapperTest {
	/**
	 * Static because BA invokes subs with a null target; the sub writes it and the asserts read
	 * it.
	 */
	static String sent;
	Activity activity;
	BA ba;
	/**
	 * JUnit builds a new test instance per test, so each test gets its own wrapper, which setUp
	 * then initializes.
	 */
	ChatViewWrapper chat = new ChatViewWrapper();

	/**
	 * loadHtSubs stores this under "chat_onsendclicked" (leading underscore dropped, lower-cased),
	 * the key that an event named Chat_OnSendClicked looks up.
	 */
	public static void _chat_onsendclicked(String text) {
		sent = text;
	}

	@Before
	public void setUp() {
		// Cleared because a static value would otherwise carry over from the previous test.
		sent = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A null processBA gives this BA its own SharedProcessBA and sub map.
		ba = new BA(activity, null, null, "com.ZendaNor.android", "test");
		ba.loadHtSubs(ChatViewWrapperTest.class);
		// If the activity stayed paused, raiseEvent2 would log "ignoring event" and drop the
		// click.
		ba.setActivityPaused(false);
		chat.Initialize(ba, "Chat");
	}

	static void idle() {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	Message message(String name, String text) {
		MessageBuilderWrapper b = new MessageBuilderWrapper();
		b.Initialize(ba, "b");
		return b.setUserName(name).setMessageText(text).build();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void sendButtonRaisesEventOnlyWhenSubExists() {
		chat.setInputText("hello");
		chat.getObject().findViewById(jp.R.id.send_button).performClick();
		idle();
		assertEquals("hello", sent);
		sent = null;
		// Shares ba and its subs, but no sub matches event name "other", so the click must leave
		// sent null.
		ChatViewWrapper other = new ChatViewWrapper();
		other.Initialize(ba, "other");
		other.setInputText("x");
		other.getObject().findViewById(jp.R.id.send_button).performClick();
		idle();
		assertNull(sent);
	}

	@Test
	public void sentAndReceivedShowOnTheirSides() {
		// Attaching the view lets the list be laid out, so its rows exist and have widths.
		activity.setContentView(chat.getObject());
		chat.send(message("me", "hi"));
		MessageWrapper m = new MessageWrapper();
		m.Initialize(ba, "m");
		m.setUserName("you");
		m.setMessageText("hey there");
		chat.receive(m.getObject());
		idle();
		ListView list = chat.getObject().findViewById(jp.R.id.message_view);
		assertEquals(2, list.getChildCount());
		String[] texts = { "hi", "hey there" }, names = { "me", "you" };
		for (int i = 0; i < 2; i++) {
			View row = list.getChildAt(i);
			assertEquals(texts[i], text(row, jp.R.id.message_text));
			assertEquals(names[i], text(row, jp.R.id.message_user_name));
			int[] at = new int[2];
			View t = row.findViewById(jp.R.id.message_text);
			t.getLocationInWindow(at);
			// The sent row's text centre must lie right of the list's midpoint, and the received
			// row's to the left. For example, with a width of 480 the midpoint is 240, and text at
			// x=300 with width 100 centres at 350, so the test expects true only for i == 0.
			assertEquals(i == 0, at[0] + t.getWidth() / 2 > list.getWidth() / 2);
		}
	}

	@Test
	public void messageViewInitAndSetMessageShowMessages() {
		MessageViewWrapper mv = new MessageViewWrapper();
		mv.Initialize(ba, "mv", null);
		List l = new List();
		l.Initialize();
		l.Add(message("a", "first"));
		mv.init(l);
		Message date = message("b", "second");
		date.setDateCell(true);
		mv.setMessage(date);
		ListView list = mv.getObject();
		// One message comes from init and one from setMessage.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("first", text(list.getAdapter().getView(0, null, list), jp.R.id.message_text));
		assertEquals(date.getDateSeparateText(), text(list.getAdapter().getView(1, null, list), jp.R.id.date_separate_text));
	}

	@Test
	public void designerCreateViewTakesTheBasePanelsPlace() {
		FrameLayout parent = new FrameLayout(activity);
		// A sibling before the panel means that index 1 checks the panel's own slot, not the front
		// of the parent.
		parent.addView(new View(activity));
		BALayout panel = new BALayout(activity);
		parent.addView(panel, new FrameLayout.LayoutParams(100, 200));
		PanelWrapper base = new PanelWrapper();
		base.setObject(panel);
		ViewGroup.LayoutParams lp = panel.getLayoutParams();
		chat.DesignerCreateView(base, null, null);
		assertEquals(2, parent.getChildCount());
		assertSame(chat.getObject(), parent.getChildAt(1));
		// Reusing the same LayoutParams carries over the panel's 100x200 size.
		assertSame(lp, chat.getObject().getLayoutParams());
	}
}
