// Plain stand-in for the device's PDF renderer under Robolectric (which has none that works): reads
// the page count and each page's size from the file with PDFBox, and renders a plain page.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
	private static final Map<PdfRenderer, int[][]> pageSizes = new WeakHashMap<PdfRenderer, int[][]>();
	@RealObject
	private PdfRenderer real;
	private ParcelFileDescriptor input;

	@Implementation
	protected void __constructor__(ParcelFileDescriptor input) throws IOException {
		this.input = input;
		try (FileInputStream in = new FileInputStream(input.getFileDescriptor());
				PDDocument doc = Loader.loadPDF(in.readAllBytes())) {
			int[][] sizes = new int[doc.getNumberOfPages()][];
			for (int i = 0; i < sizes.length; i++) {
				PDRectangle box = doc.getPage(i).getMediaBox();
				sizes[i] = new int[] { (int) box.getWidth(), (int) box.getHeight() };
			}
			pageSizes.put(real, sizes);
		}
	}

	@Implementation
	protected int getPageCount() {
		return pageSizes.get(real).length;
	}

	@Implementation
	protected PdfRenderer.Page openPage(int index) throws ReflectiveOperationException {
		java.lang.reflect.Constructor<PdfRenderer.Page> c = PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
		c.setAccessible(true);
		return c.newInstance(real, index);
	}

	@Implementation
	protected void close() throws IOException {
		input.close();
	}

	@Implements(PdfRenderer.Page.class)
	public static class ShadowPage {
		private int[] size;

		@Implementation
		protected void __constructor__(PdfRenderer renderer, int index) {
			size = pageSizes.get(renderer)[index];
		}

		@Implementation
		protected int getWidth() {
			return size[0];
		}

		@Implementation
		protected int getHeight() {
			return size[1];
		}

		@Implementation
		protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
			// Only fills the bitmap with white and ignores the clip, transform and mode, unlike
			// Android, which draws the page's content into it.
			destination.eraseColor(Color.WHITE);
		}

		@Implementation
		protected void close() {
		}
	}
}
