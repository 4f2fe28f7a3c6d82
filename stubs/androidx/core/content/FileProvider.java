// Small working replacement of androidx's FileProvider (not served by the registries here): serves
// the files under the folders that its paths resource (meta-data android.support.FILE_PROVIDER_PATHS,
// <files-path name="..." path="..."/> entries) names, as content://<authority>/<name>/<file>.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
	private static HashMap<String, File> roots(Context context, String authority) {
		HashMap<String, File> roots = new HashMap<String, File>();
		PackageManager pm = context.getPackageManager();
		ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
		try (XmlResourceParser p = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
			// Only files-path entries become roots; androidx's FileProvider also reads cache-path,
			// external-path and other tags.
			for (int e = p.next(); e != XmlPullParser.END_DOCUMENT; e = p.next())
				if (e == XmlPullParser.START_TAG && p.getName().equals("files-path"))
					roots.put(p.getAttributeValue(null, "name"), canonical(new File(context.getFilesDir(), p.getAttributeValue(null, "path"))));
		} catch (Exception e) {
			throw new IllegalStateException("Bad " + authority + " paths", e);
		}
		return roots;
	}

	private static File canonical(File f) {
		try {
			return f.getCanonicalFile();
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static Uri getUriForFile(Context context, String authority, File file) {
		String path = canonical(file).getPath();
		for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
			String rootPath = root.getValue().getPath() + "/";
			if (path.startsWith(rootPath))
				return new Uri.Builder().scheme("content").authority(authority).appendPath(root.getKey())
						.appendEncodedPath(Uri.encode(path.substring(rootPath.length()), "/")).build();
		}
		throw new IllegalArgumentException("Failed to find configured root that contains " + file);
	}

	private File fileFor(Uri uri) throws FileNotFoundException {
		File root = roots(getContext(), uri.getAuthority()).get(uri.getPathSegments().get(0));
		File file = canonical(new File(root, uri.getPath().substring(uri.getPathSegments().get(0).length() + 2)));
		if (root == null || !file.getPath().startsWith(root.getPath() + "/"))
			throw new FileNotFoundException(uri.toString());
		return file;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// Mode is ignored and the file always opens read-only, unlike androidx, which honours "w"
		// or "rw".
		return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		try {
			File file = fileFor(uri);
			// Both columns return whatever the projection asks; androidx returns only requested
			// ones.
			MatrixCursor c = new MatrixCursor(new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE });
			c.addRow(new Object[] { file.getName(), file.length() });
			return c;
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	@Override
	public String getType(Uri uri) {
		String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		return type == null ? "application/octet-stream" : type;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("No external inserts");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("No external updates");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Throws, whereas androidx deletes the file and returns 1 or 0.
		throw new UnsupportedOperationException("No external deletes");
	}
}
