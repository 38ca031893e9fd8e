// Stand-in for the support library's alert dialog and its builder, under the obfuscated names the
// activities call. It hands the work on to the framework's android.app.AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {

	b_2(Context context, int theme) {
		super(context, theme);
	}

	/** The builder: field a holds what the dialog shows. */
	public static class a_2 {
		public final Params a = new Params();
		private final Context context;
		private final int theme;
		private CharSequence title;
		private boolean cancelable = true;

		public a_2(Context context, int theme) {
			this.context = context;
			this.theme = theme;
		}

		public a_2 a(CharSequence title) {
			this.title = title;
			return this;
		}

		public a_2 a(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public b_2 a() {
			b_2 dialog = new b_2(context, theme);
			dialog.setIcon(a.c);
			dialog.setTitle(title);
			dialog.setMessage(a.h);
			dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
			dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
			dialog.setButton(BUTTON_NEUTRAL, a.o, a.q);
			dialog.setCancelable(cancelable);
			return dialog;
		}
	}

	/** c: icon; h: message; i, k: positive text and listener; l, n: negative; o, q: neutral. */
	public static final class Params {
		public int c;
		public CharSequence h;
		public CharSequence i;
		public DialogInterface.OnClickListener k;
		public CharSequence l;
		public DialogInterface.OnClickListener n;
		public CharSequence o;
		public DialogInterface.OnClickListener q;
	}
}
