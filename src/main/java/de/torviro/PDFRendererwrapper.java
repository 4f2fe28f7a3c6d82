package de.torviro;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.IOException;

/**
 * Exposed to B4A as "PDFRenderer"; Initialize opens a PDF file, whose pages are then rendered one by
 * one into bitmaps.
 */
@BA.ShortName("PDFRenderer")
public class PDFRendererwrapper {

	 private PdfRenderer renderer;

	/**
	 * Opens dir/fileName, closing the file opened before.
	 */
	public void Initialize(final BA ba, final String eventName, String dir, String fileName) throws IOException {
		// Closing the previous renderer releases its file before the next one is opened.
		if (renderer != null)
			renderer.close();
		// This throws IOException if the file is missing or is not a readable PDF.
		renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(dir, fileName), ParcelFileDescriptor.MODE_READ_ONLY));
	}

	public int getPageCount() {
		return renderer.getPageCount();
	}

	/**
	 * Renders page pageIndex (zero based) for display, into a white bitmap of the page's size.
	 */
	public Bitmap renderPageforDisplay(int pageIndex) {
		// pageIndex must be in [0, getPageCount()), and only one page may be open at a time.
		PdfRenderer.Page page = renderer.openPage(pageIndex);
		// One pixel per point: a page 100 points wide gives a bitmap 100 pixels wide.
		Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
		// Areas of the page that are not painted would otherwise stay transparent.
		bitmap.eraseColor(Color.WHITE);
		page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
		// The page must be closed before another can be opened.
		page.close();
		return bitmap;
	}
}
