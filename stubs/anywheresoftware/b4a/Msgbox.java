// Stand-in for the B4A runtime's Msgbox: modal message boxes that wait in a nested loop of the
// main looper until one of their buttons is pressed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing = false;
	private static AlertDialog current;
	private static int result;
	private static boolean answered;

	/** Shows the dialog and returns DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL (cancel). */
	public static int showModal(Context context, CharSequence message, CharSequence title, String positive,
			String cancel, String negative, Bitmap icon) {
		DialogInterface.OnClickListener onButton = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result = which;
				answered = true;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
		if (positive.length() > 0)
			b.setPositiveButton(positive, onButton);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, onButton);
		if (negative.length() > 0)
			b.setNegativeButton(negative, onButton);
		if (icon != null)
			b.setIcon(new BitmapDrawable(context.getResources(), icon));
		AlertDialog dialog = b.create();
		current = dialog;
		answered = false;
		result = DialogInterface.BUTTON_NEUTRAL;
		dialog.show();
		waitForAnswer();
		current = null;
		dialog.dismiss();
		return result;
	}

	/** Takes the main queue's messages one by one and dispatches them until the dialog is answered. */
	private static void waitForAnswer() {
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!answered) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					return;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void dismiss(boolean closeAll) {
		if (current == null)
			return;
		isDismissing = true;
		answered = true;
		current.dismiss();
	}
}
