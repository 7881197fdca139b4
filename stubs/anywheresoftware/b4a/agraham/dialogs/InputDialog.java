// Stand-in for the toolkit runtime (stubs/, see README): a modal dialog that asks for a line of text.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class InputDialog {
	private static final int NO_ANSWER = Integer.MIN_VALUE;
	private String hint = "";
	private String input = "";

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public String getInput() {
		return input;
	}

	/**
	 * Shows the dialog, with a button for each non-empty text, then dispatches the main thread's queued
	 * messages until a button gives the answer, and returns that button. The icon is not shown.
	 */
	public int Show(String title, String message, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
		EditText edit = new EditText(ba.context);
		edit.setHint(hint);
		edit.setText(input);
		int[] answer = {NO_ANSWER};
		DialogInterface.OnClickListener done = (dialog, which) -> {
			input = edit.getText().toString();
			answer[0] = which;
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setView(edit).setCancelable(false);
		if (!positive.isEmpty()) {
			builder.setPositiveButton(positive, done);
		}
		if (!cancel.isEmpty()) {
			builder.setNeutralButton(cancel, done);
		}
		if (!negative.isEmpty()) {
			builder.setNegativeButton(negative, done);
		}
		builder.show();
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (answer[0] == NO_ANSWER) {
			Message queued = (Message) next.invoke(queue);
			queued.getTarget().dispatchMessage(queued);
		}
		return answer[0];
	}
}
