// Stand-in for outside ad code that can't be had here: onCreate calls it first, and it lets
// onCreate go on.
package unnamed;

import android.app.Activity;

public class banner_2 {
	public static void showBanner(Activity activity) {
	}
}
