// Stand-in for the B4A runtime's Phone library: its ContentChooser lets the user pick content and
// raises <event>_result(success, dir, fileName), where dir is File.ContentDir.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE)
					.putExtra(Intent.EXTRA_TITLE, title);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent result) {
					Object[] params = resultCode == Activity.RESULT_OK && result != null && result.getData() != null
							? new Object[] { true, File.ContentDir, result.getData().toString() }
							: new Object[] { false, "", "" };
					ba.raiseEventFromDifferentThread(ContentChooser.this, null, 0, eventName + "_result", false, params);
				}
			}, intent);
		}
	}
}
