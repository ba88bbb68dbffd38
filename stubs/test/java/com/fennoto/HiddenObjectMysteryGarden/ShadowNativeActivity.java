// The Robolectric shadow that android.app.NativeActivity lacks: its onCreate would load the
// engine's native library, which the host here can't; this one runs Activity's own onCreate and
// nothing native. Registered for every test in robolectric.properties.
package com.fennoto.HiddenObjectMysteryGarden;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {
	@Implementation
	protected void onCreate(Bundle savedInstanceState) {
		// Unlike NativeActivity's onCreate, this one also skips the surface and input-queue
		// hookup, and @Direct runs Activity's own body unshadowed.
		reflector(ActivityReflector.class, realActivity).onCreate(savedInstanceState);
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct
		void onCreate(Bundle savedInstanceState);
	}
}
