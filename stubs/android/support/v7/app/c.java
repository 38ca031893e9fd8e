// Stand-in for the support library's compat activity, under the obfuscated name the activities
// extend. It hands the work on to Android's framework Activity and its action bar.
package android.support.v7.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class c extends Activity {

	/** The compat delegate: a() is the action bar. */
	public final class Delegate {
		public Bar a() {
			return new Bar();
		}
	}

	/** The compat action bar: a(title) sets the framework action bar's title. */
	public final class Bar {
		public void a(CharSequence title) {
			getActionBar().setTitle(title);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Like the compat library: the up arrow shows when the manifest names a parent.
		if (a_() != null) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	public Delegate d() {
		return new Delegate();
	}

	/** The parent activity intent, or null when the manifest names no parent. */
	public Intent a_() {
		return getParentActivityIntent();
	}
}
