/*
 * Robolectric tests of the PDF screen; each test resets the process and launches pdfhome. PDFs are
 * built with PDFBox in the cache folder, so the width of a rendered bitmap shows which page is
 * displayed. choose presses the add image, checks that a GET_CONTENT request for application/pdf
 * reached Host.others, and returns the given URI as the activity result. add then names and
 * inserts that PDF. link reads the Link and Alias of the stored rows, newest first.
 */
package com.ZendaNor.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfHomeTest {
	private pdfhome p;

	@Before
	public void start() throws Exception {
		Host.newProcess();
		p = Host.launch(pdfhome.class);
	}

	/** A PDF whose page i is 100 + 10 * i points wide. */
	private static Uri pdf(String name, int pages) throws Exception {
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".pdf");
		try (PDDocument doc = new PDDocument()) {
			for (int i = 0; i < pages; i++)
				doc.addPage(new PDPage(new PDRectangle(100 + 10 * i, 200)));
			doc.save(f);
		}
		return Uri.fromFile(f);
	}

	private void choose(Uri uri) {
		p._imageviewaggpdf.getObject().performClick();
		Host.settle();
		Intent request = Host.others.get(Host.others.size() - 1);
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		assertEquals("application/pdf", request.getType());
		// A null URI is answered as RESULT_CANCELED, though a data intent is still passed.
		shadowOf(p).receiveResult(request, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().setData(uri));
		Host.settle();
	}

	private void add(String name, int pages) throws Exception {
		choose(pdf(name, pages));
		p._edittexttitle.setText(name);
		p._btinsertpdf.getObject().performClick();
	}

	private static int width(View image) {
		// Assumes the view shows its page as a BitmapDrawable background.
		return ((BitmapDrawable) image.getBackground()).getBitmap().getWidth();
	}

	private void click(anywheresoftware.b4a.objects.ViewWrapper<?> button) {
		button.getObject().performClick();
	}

	private void longPress(int position) {
		ListView list = p._listviewpdf.getObject();
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		assertTrue(p._panelopzionipdf.getObject().isShown());
	}

	private static String link(int position) {
		// Ordered by descending ID, so position 0 is the last inserted row.
		android.database.Cursor c = pdfhome._database.ExecQuery("SELECT Link, Alias FROM FilePdf ORDER BY ID DESC");
		c.moveToPosition(position);
		String s = c.getString(0) + " " + c.getString(1);
		c.close();
		return s;
	}

	@Test
	public void aChosenPdfIsPreviewedPageByPageAndInserted() throws Exception {
		home._processstring = "Ann";
		choose(pdf("Doc", 3));
		assertTrue(p._panelinsertpdftext.getObject().isShown());
		// The preview opens on page 1 of 3, showing the first page, which is 100 points wide.
		assertEquals("1", p._lpage.getText());
		assertEquals("3", p._lpages.getText());
		assertEquals(100, width(p._imageviewresult.getObject()));
		click(p._btnext);
		assertEquals("2", p._lpage.getText());
		assertEquals(110, width(p._imageviewresult.getObject()));
		// Two more presses from page 2 stop at page 3 with width 120, so next does not run past
		// the last page.
		click(p._btnext);
		click(p._btnext);
		assertEquals("3", p._lpage.getText());
		assertEquals(120, width(p._imageviewresult.getObject()));
		click(p._btprev);
		assertEquals(110, width(p._imageviewresult.getObject()));
		p._edittexttitle.setText("Doc");
		click(p._btinsertpdf);
		assertTrue(p._panelhomepdf.getObject().isShown());
		// The first stored PDF is copied into the internal folder as Pdf0.pdf and carries the
		// alias from home._processstring.
		assertEquals("Pdf0.pdf Ann", link(0));
		assertTrue(new File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "Pdf0.pdf").exists());
		String item = NoteTest.item(p._listviewpdf.getObject(), 0);
		assertTrue(item, item.matches("\\[icon\\]Doc\\|\\d\\d \\w+ \\d{4}    \\d{1,2}:\\d{1,2}\\|"));
	}

	@Test
	public void theListIsNewestFirstAndATapViewsThatFile() throws Exception {
		add("One", 2);
		add("Two", 3);
		assertTrue(NoteTest.item(p._listviewpdf.getObject(), 0).startsWith("[icon]Two"));
		ListView list = p._listviewpdf.getObject();
		// Position 1 is the older, two-page PDF named One.
		list.performItemClick(null, 1, 1);
		assertTrue(p._panelviewpdf.getObject().isShown());
		assertEquals("1", p._lpage2.getText());
		assertEquals("2", p._lpages2.getText());
		assertEquals(100, width(p._imageviewp.getObject()));
		click(p._bnext2);
		assertEquals("2", p._lpage2.getText());
		assertEquals(110, width(p._imageviewp.getObject()));
		click(p._btprev2);
		assertEquals("1", p._lpage2.getText());
		click(p._bnext2);
		click(p._btback);
		assertTrue(p._panelhomepdf.getObject().isShown());
		// Opening the three-page PDF starts again at its first page, width 100. The page is drawn
		// as the background, so the image's drawable stays null.
		list.performItemClick(null, 0, 0);
		assertEquals("3", p._lpages2.getText());
		assertEquals(100, width(p._imageviewp.getObject()));
		assertNull(p._imageviewp.getObject().getDrawable());
		click(p._bnext2);
		click(p._bnext2);
		assertEquals("3", p._lpage2.getText());
		assertEquals(120, width(p._imageviewp.getObject()));
	}

	@Test
	public void anEmptyNameOrACancelledChooserStoresNothing() throws Exception {
		choose(null);
		assertTrue(ShadowToast.showedToast("No PDF not selected"));
		choose(pdf("Doc", 1));
		// Queues Yes for the message that inserting without a name shows.
		NoteTest.answer(DialogInterface.BUTTON_POSITIVE);
		click(p._btinsertpdf);
		assertEquals("Enter a Name or Descrition", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(p._btannulla);
		assertTrue(p._panelhomepdf.getObject().isShown());
		// Cancel returns to the list with nothing stored.
		assertEquals(0, p._listviewpdf.getSize());
	}

	@Test
	public void optionsOpenWithShareAndSaveTheFile() throws Exception {
		add("Doc", 1);
		longPress(0);
		click(p._btapricon);
		Host.settle();
		Intent view = Host.others.get(Host.others.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals("content://com.ZendaNor.android.provider/shared/Pdf0.pdf", view.getData().toString());
		// Open with copies the stored file into fileprovider's shared folder and hands it to a
		// chooser as a content URI.
		assertTrue(new File(starter._fileprovider._sharedfolder, "Pdf0.pdf").exists());
		longPress(0);
		click(p._btshare);
		Host.settle();
		Intent send = Host.others.get(Host.others.size() - 1);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Share sends the same content URI as open with.
		assertEquals(view.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
		click(p._btscarica);
		// Save writes a copy named after the title under external storage, then hides the options.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "ArchiveSecurity/Download/Pdf/Doc.pdf").exists());
		assertFalse(p._panelopzionipdf.getObject().isShown());
	}

	@Test
	public void aTouchHidesTheOptions() throws Exception {
		add("Doc", 1);
		// A touch on the activity's root view and a touch on the options panel both hide the
		// options and enable the list again.
		for (View target : new View[] { p._activity.getObject(), p._panelopzionipdf.getObject() }) {
			longPress(0);
			target.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 2, 2, 0));
			assertFalse(p._panelopzionipdf.getObject().isShown());
			assertTrue(p._listviewpdf.getObject().isEnabled());
		}
	}

	@Test
	public void deleteRemovesTheRowOnYesAndTheNextPdfGetsANewFile() throws Exception {
		add("A", 1);
		add("B", 2);
		// No keeps both rows. The later Yes removes position 1, the older PDF A with Pdf0.pdf.
		NoteTest.answer(DialogInterface.BUTTON_NEGATIVE);
		longPress(1);
		click(p._btelimina);
		assertEquals(2, p._listviewpdf.getSize());
		NoteTest.answer(DialogInterface.BUTTON_POSITIVE);
		longPress(1);
		click(p._btelimina);
		assertEquals(1, p._listviewpdf.getSize());
		add("C", 3);
		// With Pdf0 deleted and Pdf1 held by B, the next file is Pdf2.pdf, so file names are not
		// reused.
		assertEquals("Pdf2.pdf ", link(0).substring(0, 9));
		assertEquals("Pdf1.pdf", link(1).substring(0, 8));
		p._listviewpdf.getObject().performItemClick(null, 1, 1);
		// Row 1 is now B, whose file still opens with its two pages.
		assertEquals("2", p._lpages2.getText());
	}
}
