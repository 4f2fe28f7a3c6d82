/*
 * Robolectric tests of the note screen, each starting from a reset process. Helpers drive the
 * screen through its own views: add creates a note, open and longPress act on list positions, item
 * turns a row into text, and count queries the Note table directly. A message box is answered by
 * calling answer before the action that shows it.
 */
package com.ZendaNor.android;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class NoteTest {
	@Before
	public void newProcess() throws Exception {
		Host.newProcess();
	}

	/**
	 * Returns the top activity after settling, not n, because a successful insert finishes the
	 * current note screen and opens a new one; the first test checks that the old one is
	 * destroyed.
	 */
	private static note add(String title, String body) {
		note n = Host.launch(note.class);
		n._imageviewaggnota.getObject().performClick();
		n._edittexttitle.setText(title);
		n._edtpad.setText(body);
		n._btinsertnota.getObject().performClick();
		Host.settle();
		return (note) Host.top();
	}

	/** The texts of list item i, with "[icon]" for its bitmap. */
	static String item(ListView list, int i) {
		// Builds the row from the adapter rather than from the screen, so rows that are not
		// visible work too; an image child with a background or drawable counts as "[icon]".
		ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
		StringBuilder sb = new StringBuilder();
		for (int c = 0; c < row.getChildCount(); c++) {
			View v = row.getChildAt(c);
			sb.append(v instanceof TextView ? ((TextView) v).getText() + "|" : v.getBackground() != null || ((android.widget.ImageView) v).getDrawable() != null ? "[icon]" : "");
		}
		return sb.toString();
	}

	/** Answers the next message box with that button. */
	static void answer(int button) {
		// The click is posted rather than run now. So answer is called before the action that
		// shows the box, and the posted click then finds that dialog as the latest one.
		BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	private static int count(String where) {
		// where follows a space, so an empty string counts every row.
		android.database.Cursor c = note._database.ExecQuery("SELECT ID FROM Note " + where);
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void addStoresTheNoteAndTheNewScreenListsItNewestFirst() {
		Host.launch(note.class);
		home._processstring = "Ann";
		note first = add("First", "one");
		note n = add("Second", "two");
		assertTrue(ShadowToast.showedToast("Note Added"));
		assertTrue(first.isDestroyed());
		ListView list = n._listviewnota.getObject();
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 is the newest note: icon, then title, a space and a newline. Then a two-digit day,
		// a month word, a four-digit year, four spaces and an hour:minute time, then the body.
		assertTrue(item(list, 0), item(list, 0).matches("\\[icon\\]Second \n\\d\\d \\w+ \\d{4}    \\d{1,2}:\\d{1,2}\\|two\\|"));
		assertTrue(item(list, 1).startsWith("[icon]First"));
		// Both rows carry the alias set in home._processstring before adding.
		assertEquals(2, count("WHERE Alias = 'Ann'"));
	}

	@Test
	public void anEmptyTitleOrBodyStoresNothing() {
		note n = add("", "body");
		assertTrue(ShadowToast.showedToast("Add a title and Nota, to continue, otherwise press 'x' to cancel."));
		assertFalse(n.isFinishing());
		assertEquals(0, count(""));
	}

	private static note open(int position) {
		note n = (note) Host.top();
		ListView list = n._listviewnota.getObject();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return n;
	}

	@Test
	public void aTapOpensTheNoteAndModifySavesIt() {
		add("Old", "text");
		add("Other", "x");
		note n = open(1);
		assertTrue(n._panelviewnota.getObject().isShown());
		assertEquals("Old", n._edittexttitleagg.getText());
		assertEquals("text", n._edtpadagg.getText());
		n._edittexttitleagg.setText("New");
		n._btmodificanota.getObject().performClick();
		assertTrue(n._panelhomenote.getObject().isShown());
		// The edited note keeps index 1, so modify changes that row instead of adding a newer one.
		assertTrue(item(n._listviewnota.getObject(), 1).startsWith("[icon]New"));
		assertEquals(1, count("WHERE Titolo = 'New' AND Nota = 'text'"));
	}

	@Test
	public void backAsksToSaveOnlyAfterAChange() {
		add("Title", "body");
		note n = open(0);
		n._btindietro.getObject().performClick();
		assertTrue(n._panelhomenote.getObject().isShown());
		// Leaving an unchanged note shows no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		open(0);
		n._edtpadagg.setText("changed");
		// No keeps the stored body; the later Yes saves the change.
		answer(DialogInterface.BUTTON_NEGATIVE);
		n._btindietro.getObject().performClick();
		assertEquals(1, count("WHERE Nota = 'body'"));
		open(0);
		n._edtpadagg.setText("changed");
		answer(DialogInterface.BUTTON_POSITIVE);
		n._btindietro.getObject().performClick();
		assertTrue(n._panelhomenote.getObject().isShown());
		assertEquals(1, count("WHERE Nota = 'changed'"));
	}

	private static note longPress(int position) {
		note n = (note) Host.top();
		ListView list = n._listviewnota.getObject();
		// Calls the listener directly with a null view, reaching the options panel without a touch
		// gesture.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		assertTrue(n._panelopzioninota.getObject().isShown());
		return n;
	}

	@Test
	public void shareSendsTheNoteAsAFileOfTheSharedFolder() throws Exception {
		add("Title", "body");
		longPress(0)._btcondividi.getObject().performClick();
		Host.settle();
		Intent chooser = Host.others.get(Host.others.size() - 1);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The authority is the <package>.provider name that fileprovider passes to FileProvider.
		assertEquals("content://com.ZendaNor.android.provider/shared/Message.txt", uri.toString());
		assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// Registers FileProvider under that authority so the resolver can read the file back:
		// title, a blank line, then the body.
		Robolectric.setupContentProvider(androidx.core.content.FileProvider.class, uri.getAuthority());
		try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
			assertEquals("Title\n\nbody", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void deleteAsksAndRemovesOnlyOnYes() {
		add("Keep", "a");
		add("Drop", "b");
		// No is queued first, so the first delete is refused and both rows remain.
		answer(DialogInterface.BUTTON_NEGATIVE);
		longPress(0)._btelimina.getObject().performClick();
		assertEquals(2, count(""));
		answer(DialogInterface.BUTTON_POSITIVE);
		note n = longPress(0);
		n._btelimina.getObject().performClick();
		assertEquals("Are you sure?", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(0, count("WHERE Titolo = 'Drop'"));
		assertEquals(1, n._listviewnota.getSize());
		assertTrue(item(n._listviewnota.getObject(), 0).startsWith("[icon]Keep"));
	}

	@Test
	public void theEyeButtonLocksTheArchive() {
		note n = Host.launch(note.class);
		// Locking destroys the note screen and leaves a profile activity on top.
		n._btproteggi.getObject().performClick();
		Host.settle();
		assertTrue(n.isDestroyed());
		assertTrue(Host.top() instanceof profile);
	}
}
