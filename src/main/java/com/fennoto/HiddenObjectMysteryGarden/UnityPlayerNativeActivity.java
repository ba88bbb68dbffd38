/*
 * Hosts a Unity player inside a native activity, passes input, focus, configuration and lifecycle
 * events to it, and lays banner, interstitial and rewarded-video ads from several networks over
 * the game. The game sends string messages to PorukaOdUnity, which routes them to banner,
 * interstitial and video methods; most of these do their work on the UI thread. Banner state is
 * shared through the fbLoaded and adMobLoaded flags, which ad listeners set. The Facebook banner
 * is requested first, and the AdMob banner is requested only after the first Facebook error.
 * Results go back to the game through UnitySendMessage to its AdManager and RewardVideoManager
 * objects. onCreate builds every view and ad object the other methods use, so it must run before
 * any message arrives.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import unnamed.banner_2;

public class UnityPlayerNativeActivity extends NativeActivity implements IUnityAdsListener
{


	/**
	 * Created in onCreate; every input, focus, configuration and lifecycle override dereferences
	 * it.
	 */
	protected UnityPlayer mUnityPlayer;
	/**
	 * Full-screen overlay added above the Unity view; it holds both banner views, pinned to the
	 * top edge.
	 */
	protected FrameLayout flUnityRender;
	protected com.facebook.ads.AdView fbAdView;
	protected AdView adMobAdView;
	protected AdRequest adRequest;
	protected InterstitialAd adMobInterstitial;
	protected com.facebook.ads.InterstitialAd fbInterstitial;
	/**
	 * Listeners set fbLoaded true and adMobLoaded false when the Facebook banner loads, and the
	 * reverse when the AdMob banner loads, so they never leave both true. Both false means no
	 * banner is ready. isAdMobStarted keeps the AdMob banner request and its listener from being
	 * set up more than once.
	 */
	protected boolean fbLoaded = false, adMobLoaded = false, isAdMobStarted = false;
	// Chartobost Callbacks
	private boolean shouldDisplay = false;
	/**
	 * Mostly logs. It allows every interstitial request and display, raising shouldDisplay when a
	 * display is checked and clearing it when the interstitial closes.
	 */
	private ChartboostDelegate chartboostDelegate = new ChartboostDelegate()
	{
		@Override
		public boolean shouldDisplayInterstitial(String location)
		{
			Log.e("Chartboost", "shouldDisplayInterstitial @location: " + location);
			shouldDisplay = true;
			return shouldDisplay;
		}

		@Override
		public void didCacheInterstitial(String location)
		{
			Log.e("Chartboost", "didCacheInterstitial @location: " + location);
		}

		@Override
		public boolean shouldRequestInterstitial(String location)
		{
			Log.e("Chartboost", "shouldRequestInterstitial @location: " + location);
			return true;
		}

		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error)
		{
			Log.e("Chartboost", "didFailToLoadInterstitial @location: " + location);
		}

		@Override
		public void didDismissInterstitial(String location)
		{
			Log.e("Chartboost", "didDismissInterstitial @location: " + location);
		}

		@Override
		public void didCloseInterstitial(String location)
		{
			Log.e("Chartboost", "didCloseInterstitial @location: " + location);
			shouldDisplay = false;
		}

		@Override
		public void didClickInterstitial(String location)
		{
			Log.e("Chartboost", "didClickInterstitial @location: " + location);
		}

		@Override
		public void didDisplayInterstitial(String location)
		{
			Log.e("Chartboost", "didDisplayInterstitial @location: " + location);
		}
	};

	/**
	 * Multi-character key events go straight to Unity. Other key events take the normal dispatch
	 * path, which calls the onKeyDown and onKeyUp overrides below.
	 */
	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Unity's return value tells the framework whether the key was consumed.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	/*API12*/
	@Override
	public boolean onGenericMotionEvent(MotionEvent event)
	{
		// Joystick, trackball and mouse motion also go to Unity.
		return mUnityPlayer.injectEvent(event);
	}

	/**
	 * The default handling, which finishes the activity, runs only when Chartboost did not consume
	 * the press.
	 */
	@Override
	public void onBackPressed()
	{
		// If a click was handled by Chartboost, don't proceed
		if (Chartboost.onBackPressed())
			return;
		else
			super.onBackPressed();
	}

	/**
	 * May be called off the UI thread, so view work is posted to it. If exactly one banner is
	 * loaded, it is shown and the game gets "true". If neither is loaded, the Facebook banner is
	 * requested again and the game gets "false". The listeners never leave both flags true, so no
	 * branch covers that case.
	 */
	private void LoadBanner()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if(fbLoaded && !adMobLoaded)
				{
					fbAdView.setVisibility(View.VISIBLE);
					fbAdView.invalidate();
					mUnityPlayer.invalidate();
					UnityPlayer.UnitySendMessage("AdManager", "BannerLoadedMessageFromAndroid", "true");
					Log.e("fbAdLoaded", "fb ad ucitan");
				}
				else if(!fbLoaded && adMobLoaded)
				{
					adMobAdView.setVisibility(View.VISIBLE);
					adMobAdView.invalidate();
					mUnityPlayer.invalidate();
					UnityPlayer.UnitySendMessage("AdManager", "BannerLoadedMessageFromAndroid", "true");
					Log.e("adMobAdLoaded", "ad mob banner je ucitan");
				}
				else if(!fbLoaded && !adMobLoaded)
				{
					// ucitaj banner ako nije ucitan nijedan
					fbAdView.loadAd();
					// The new load only sets fbLoaded when it arrives. The game must call
					// LoadBanner or ShowBanner again to make the banner visible.
					UnityPlayer.UnitySendMessage("AdManager", "BannerLoadedMessageFromAndroid", "false");
					Log.e("fbAdError i adMobLoaded", "nijedan banner nije ucitan");
				}
			}
		});
	}

	/**
	 * Branches on fbLoaded. When it is true, the method acts only if the Facebook view is visible:
	 * it makes that view INVISIBLE and also hides a visible AdMob view. Otherwise it acts only if
	 * the AdMob view is visible. When the relevant banner is already hidden, nothing changes and
	 * no message is sent.
	 */
	private void HideBanner()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if(fbLoaded)
				{
					// sakrij fb ad ako je vidljiv, i ako postoji sakrij i ad mob
					if(fbAdView.getVisibility() == View.VISIBLE)
					{
						// INVISIBLE keeps the view's layout space. ShowBanner treats INVISIBLE and
						// GONE alike.
						fbAdView.setVisibility(View.INVISIBLE); // sakri fb ad
						fbAdView.invalidate();

						if(adMobAdView.getVisibility() == View.VISIBLE) // ako je vidljiv beli admob onda ga sakri
						{
							adMobAdView.setVisibility(View.GONE);
							adMobAdView.invalidate();
						}

						mUnityPlayer.invalidate(); // reprezentuj vidljivo stanje na ekranu
						UnityPlayer.UnitySendMessage("AdManager", "BannerLoadedMessageFromAndroid", "false");
						Log.e("fbAdLoaded", "fb banner je skriven");
					}
				}
				else if(!fbLoaded)
				{
					if(adMobAdView.getVisibility() == View.VISIBLE)
					{
						if(fbAdView.getVisibility() == View.VISIBLE) // sakri fb ad ako je vidljiv
						{
							fbAdView.setVisibility(View.GONE); // sakri fb ad
							fbAdView.invalidate();
						}

						adMobAdView.setVisibility(View.GONE); // sakri adMob baner
						adMobAdView.invalidate();
						mUnityPlayer.invalidate();
						UnityPlayer.UnitySendMessage("AdManager", "BannerLoadedMessageFromAndroid", "false");
						Log.e("adMobAdLoaded", "ad mob banner je skriven, visibility: " + adMobAdView.getVisibility());
					}
				}
			}
		});
	}

	/**
	 * Acts only when exactly one flag is true and that banner is currently INVISIBLE or GONE. The
	 * other banner is hidden first, so one banner at most occupies the top edge. An already
	 * visible banner, or no loaded banner, produces no message.
	 */
	private void ShowBanner()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if(fbLoaded && !adMobLoaded)
				{
					// ako je fb sakriven, sakrio ili nije nikad ni ucitan, onda stavi fb na vidljivost
					// ako je ad mob vidljiv onda ga sakri
					if(fbAdView.getVisibility() == View.INVISIBLE || fbAdView.getVisibility() == View.GONE)
					{
						if(adMobAdView.getVisibility() == View.VISIBLE) // ako je vidljiv beli admob onda ga sakri
						{
							adMobAdView.setVisibility(View.GONE);
							adMobAdView.invalidate();
						}
						// zatim stavi fb banner na vidljivost
						fbAdView.setVisibility(View.VISIBLE);
						fbAdView.invalidate();
						mUnityPlayer.invalidate();
						UnityPlayer.UnitySendMessage("AdManager", "BannerLoadedMessageFromAndroid", "true");
						Log.e("fbAdLoaded", "fb banner je prikazan");
					}
				}
				else if(!fbLoaded && adMobLoaded)
				{
					if(adMobAdView.getVisibility() == View.INVISIBLE || adMobAdView.getVisibility() == View.GONE)
					{
						if(fbAdView.getVisibility() == View.VISIBLE) // sakri fb ad ako je vidljiv
						{
							fbAdView.setVisibility(View.GONE); // sakri fb ad
							fbAdView.invalidate();
						}

						// Posting defers the visibility change until after this runnable returns.
						// The invalidate calls and the "true" message therefore run before the
						// AdMob view is actually visible.
						adMobAdView.post(new Runnable()
						{
							@Override
							public void run()
							{
								adMobAdView.setVisibility(View.VISIBLE);
							}
						});
						adMobAdView.invalidate();
						mUnityPlayer.invalidate();
						UnityPlayer.UnitySendMessage("AdManager", "BannerLoadedMessageFromAndroid", "true");
						Log.e("adMobAdLoaded", "ad mob banner je prikazan");
					}
				}
			}
		});
	}

	// dispatchuj poruku od unity igre
	void PorukaOdUnity(String s)
	{
		// Matching ignores case, strings that match nothing are ignored, and a null message throws
		// on this call. The game must send the names exactly as they appear here, including
		// WatcUnityAdsVideoForCoins.
		if(s.equalsIgnoreCase("ShowInterstitialFacebookAdMob"))
			ShowInterstitialFacebookAdMob();
		else if(s.equalsIgnoreCase("ShowInterstitialChartboostAdMob"))
			ShowInterstitialChartboostAdMob();
		else if(s.equalsIgnoreCase("LoadBanner"))
			LoadBanner();
		else if(s.equalsIgnoreCase("HideBanner"))
			HideBanner();
		else if(s.equalsIgnoreCase("ShowBanner"))
			ShowBanner();
		else if(s.equalsIgnoreCase("WatcUnityAdsVideoForCoins"))
			WatcUnityAdsVideoForCoins();
	}

    /**
     * A loaded Facebook interstitial wins; the AdMob interstitial is the fallback. If neither is
     * ready, the method only logs, and the game is not told either way.
     */
    private void ShowInterstitialFacebookAdMob()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // ako je ucitan neki od interstitiala onda prikazi ovaj
                if(fbInterstitial.isAdLoaded())
                {
                    fbInterstitial.show();
                    Log.e("interstitals", "fb int je ucitan i prikazan");
                }
                else if(adMobInterstitial.isLoaded())
                {
                    adMobInterstitial.show();
                    Log.e("interstitals", "adMob int je ucitan i prikazan");
                }
                else Log.e("interstitals", "nijedan interstitial nije prikazan");
            }
        });
    }

    /**
     * Only Chartboost is asked here, at its "Default" location, and the delegate's
     * shouldDisplayInterstitial lets it appear. No AdMob call is made.
     */
    private void ShowInterstitialChartboostAdMob()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Chartboost.showInterstitial("Default");
            }
        });
    }

	/**
	 * statsArray[0] selects the world (1 or 2) and statsArray[1] a level code. The array needs at
	 * least two elements, or the log line fails first. Example: {1, 4} gives world_one and
	 * level_three_unlocked, and {2, 5} gives world_two and level_eight_unlocked. Any other world
	 * or code leaves world or level null, and that null is still put into the map.
	 */
	void SendFlurryStats(int[] statsArray)
	{
		Log.e("poruka od unity", "stigla poruka od unity: SendFlurryStats, world: " + statsArray[0] + ", level: " + statsArray[1]);
		String appName = this.getString(R.string.app_name), world = null, level = null; // izvuci ime aplikacije
		Map<String, String> eventParams = new HashMap<String, String>(); // ovo je data hashmapa u kojoj se salje poruka
		// prepoznaj world
		if(statsArray[0] == 1) // ako je prvi world
		{
			world = "world_one"; // postavi world

			// Codes 2 to 9 step through levels two to five, alternating a plain unlock and a TA
			// unlock.
			switch(statsArray[1])
			{
				case 2:
					level = "level_two_unlocked";// postavi level
					break;
				case 3:
					level = "level_two_TA_unlocked";// postavi level
					break;
				case 4:
					level = "level_three_unlocked";// postavi level
					break;
				case 5:
					level = "level_three_TA_unlocked";// postavi level
					break;
				case 6:
					level = "level_four_unlocked";// postavi level
					break;
				case 7:
					level = "level_four_TA_unlocked";// postavi level
					break;
				case 8:
					level = "level_five_unlocked";// postavi level
					break;
				case 9:
					level = "level_five_TA_unlocked";// postavi level
					break;
			}
		}
		else if(statsArray[0] == 2) // ako je drugi world
		{
			world = "world_two"; // postavi world

			// Continues the numbering of the first world: codes 2 to 10 start at level six TA and
			// end at level ten TA.
			switch(statsArray[1])
			{
				case 2:
					level = "level_six_TA_unlocked";// postavi level
					break;
				case 3:
					level = "level_seven_unlocked";// postavi level
					break;
				case 4:
					level = "level_seven_TA_unlocked";// postavi level
					break;
				case 5:
					level = "level_eight_unlocked";// postavi level
					break;
				case 6:
					level = "level_eight_TA_unlocked";// postavi level
					break;
				case 7:
					level = "level_nine_unlocked";// postavi level
					break;
				case 8:
					level = "level_nine_TA_unlocked";// postavi level
					break;
				case 9:
					level = "level_ten_unlocked";// postavi level
					break;
				case 10:
					level = "level_ten_TA_unlocked";// postavi level
					break;
			}
		}

		// The app name comes from resources, so events from different builds are told apart by
		// their "game" value.
		eventParams.put("game", appName); // potpuni ime aplikacije
		eventParams.put("world", world); // world u flurry formatu
		eventParams.put("level", level); // level u flurry formatu

		// Every unlock is logged under the single event name "Level_unlocked", with the world and
		// level in its parameters.
		FlurryAgent.logEvent("Level_unlocked", eventParams); // formiraj flurry event sa datim podacima
	}

	void SendNotificationToUser(int numberOfStarts)
	{
		Log.e("poruka od unity", "primljena poruka u SendNotificationToUser, numberOfStarts:" + numberOfStarts);
		// The application context is passed, so the service does not keep this activity
		// referenced.
		AlarmService alarmService = new AlarmService(getApplicationContext());
		alarmService.startAlarm(numberOfStarts);

	}

	/**
	 * Runs on the calling thread, unlike the banner and interstitial methods. Unity Ads is
	 * preferred and AdColony is the fallback. A reward reaches the game later through
	 * onVideoCompleted or the AdColony listener; if neither network is ready, the game hears
	 * nothing.
	 */
	private void WatcUnityAdsVideoForCoins()
	{
		if(UnityAds.canShow()) // ako je unity ads spreman
		{
			Log.e("UnityAdsShow", "UnityAds.canShow()");
			UnityAds.show();
		}
		else
		{
			AdColonyV4VCAd ad = new AdColonyV4VCAd(); // inicijaliziraj

			if(ad.isReady())
			{
				Log.e("AdColonyShow", "AdColonyShow ad.isReady()");
				ad.show();
			}
			else Log.e("AdColonyShow", "AdColonyShow !ad.isReady()");
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		banner_2.showBanner(this);

		// Window features must be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Passing null to takeSurface hands the window surface back from the native activity, so
		// the UnityPlayer view can draw into it.
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new UnityPlayer(this);
		// The Unity setting defaults to true, so the game runs full screen unless that setting
		// turns it off.
		if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
			//Make it full screen
			getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(mUnityPlayer);
		// Focus on the Unity view lets it receive key events.
		mUnityPlayer.requestFocus();

		// ako logging iskljucen
		FlurryAgent.setLogEnabled(false);
		// init za flurry
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

		// Configure Chartboost
		Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE"); // App ID & App Signature - Required
		// The delegate is registered before Chartboost's own onCreate, so callbacks from its first
		// requests reach it.
		Chartboost.setDelegate(chartboostDelegate);
		Chartboost.onCreate(this);

		// inicijaliziraj Unity Ads za video reklame
		UnityAds.init(this, "YOUR_UNITY_ADS_GAME_ID", this);

		// primi poruku od AdColony da je korisnik pogledao video
		AdColonyV4VCListener listener = new AdColonyV4VCListener()
		{
			@Override
			public void onAdColonyV4VCReward(AdColonyV4VCReward adColonyV4VCReward)
			{
				// Only a successful reward notifies RewardVideoManager; the amount is logged but
				// not sent.
				if (adColonyV4VCReward.success()) {
					Log.e("onAdColonyV4VCReward", "onAdColonyV4VCReward, adColonyV4VCReward.amount(): " + adColonyV4VCReward.amount());
					UnityPlayer.UnitySendMessage("RewardVideoManager", "AdColonyVideoShown", "true");
				}
			}
		};

		// inicijaliziraj AdColony
		AdColony.configure(this, "version:1.0,store:google", "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");

		// The listener is added after AdColony is configured.
		AdColony.addV4VCListener(listener);

		// inicijalizuj prikaz baneara
		flUnityRender = new FrameLayout(UnityPlayer.currentActivity);
		FrameLayout.LayoutParams adParamsFullScreen = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout.LayoutParams adParamsTop = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Banners are pinned to the top edge of the full-screen overlay.
		adParamsTop.gravity = Gravity.TOP;
		// addContentView puts the overlay above the Unity content view rather than replacing it.
		UnityPlayer.currentActivity.addContentView(flUnityRender, adParamsFullScreen);

		// inicijalizuj fb ad
		fbAdView = new com.facebook.ads.AdView(UnityPlayer.currentActivity, "YOUR_FB_BANNER_PLACEMENT_ID", getScreenSizeInInch() >= 6 ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);
		// The banner size follows getScreenSizeInInch: a diagonal of 6 inches or more gets the
		// 90-high banner, smaller screens the 50-high one.
		flUnityRender.addView(fbAdView.getRootView(), adParamsTop);
		fbAdView.loadAd();
		// The Facebook banner is requested now but stays GONE until LoadBanner or ShowBanner
		// reveals it.
		fbAdView.setVisibility(View.GONE); // da se fb ad ne prikazuje dok se ne pozove da se prikaze

		// inicijalizuj ad mob ad view
		adMobAdView = new AdView(UnityPlayer.currentActivity);
		adMobAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
		adMobAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
		flUnityRender.addView(adMobAdView.getRootView(), adParamsTop);
		// The AdMob banner gets no request here; it is requested only inside the Facebook error
		// handler below.
		adMobAdView.setVisibility(View.GONE); // da se ad mob ad ne prikazuje dok se ne pozove da se prikaze

		// ad listener koji u zavisnosti od fb loadanja loada i admob ad
		fbAdView.setAdListener(new AdListener()
		{
			// kada se ad isclika
			@Override
			public void onAdClicked(Ad ad)
			{
			}

			// kada se ad ucita
			@Override
			public void onAdLoaded(Ad ad)
			{
				// This can fire again after LoadBanner's new request. Clearing adMobLoaded makes
				// later show calls pick Facebook even if AdMob loaded earlier.
				fbLoaded = true;
				adMobLoaded = false;
			}

			@Override
			public void onError(Ad ad, AdError adError)
			{
				Log.e("fbAdError", "fb banner nije ucitan e = " + adError.getErrorMessage());
				fbLoaded = false;
				fbAdView.setVisibility(View.GONE);
				// uvek se load-uje samo jednom
				if(!isAdMobStarted)
				{
					Log.e("adMobAdStarted", "admob banner started");
					isAdMobStarted = true;
					// Assigns the shared adRequest field, which onCreate also sets for the
					// interstitial; both requests are built the same way.
					adRequest = new AdRequest.Builder().build(); // formiraj request
					adMobAdView.loadAd(adRequest); // ucitaj request

					// The AdMob banner listener reloads the ad after it closes and clears
					// adMobLoaded on failure. On load it switches both flags to AdMob.
					adMobAdView.setAdListener(new com.google.android.gms.ads.AdListener()
					{
						@Override
						public void onAdClosed()
						{
							super.onAdClosed();
							adMobAdView.loadAd(adRequest);
						}

						@Override
						public void onAdFailedToLoad(int i)
						{
							super.onAdFailedToLoad(i);
							adMobLoaded = false; // ako banner nije ucitan
							Log.e("adMobAdError", "admob banner nije ucitan errorCode" + i);
						}

						@Override
						public void onAdLoaded()
						{
							super.onAdLoaded();
							fbLoaded = false;
							adMobLoaded = true;
							Log.e("adMobAdLoaded", "admob banner je ucitan adMobLoaded = " + adMobLoaded);
						}
					});
				}
			}
		});


		// init admob interstitial
		adRequest = new AdRequest.Builder().build(); // formiraj request
		// Loaded at startup without a listener. If the Facebook interstitial fails, this reference
		// is replaced with a new object.
		adMobInterstitial = new InterstitialAd(UnityPlayer.currentActivity);
		adMobInterstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id)); // postavi id interstitiala
        adMobInterstitial.loadAd(adRequest); // ucitaj interstitial

		// init fb interstital
		fbInterstitial = new com.facebook.ads.InterstitialAd(UnityPlayer.currentActivity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

		// On error, a new AdMob interstitial replaces the field, with a listener that reloads it
		// after each close. On dismissal, the Facebook interstitial is requested again so the next
		// show can use it.
		fbInterstitial.setAdListener(new InterstitialAdListener()
		{
			@Override
			public void onError(Ad ad, AdError adError)
			{
				Log.e("fbInterstitialError", "fb interstitial nije ucitan error = " + adError.getErrorMessage());
				// Each Facebook error builds and loads another AdMob interstitial.
				adMobInterstitial = new InterstitialAd(UnityPlayer.currentActivity); // inicijlaizuj admob interstitial

				adMobInterstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id)); // ID admob interstitiala
				adMobInterstitial.loadAd(adRequest); // ucitaj interstitial

				adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener()
				{
					@Override
					public void onAdClosed()
					{
						super.onAdClosed();

						// Reloading after close keeps one ready for the next call to
						// ShowInterstitialFacebookAdMob.
						adMobInterstitial.loadAd(adRequest);

					}

					@Override
					public void onAdFailedToLoad(int i)
					{
						super.onAdFailedToLoad(i);
						Log.e("adMobInterstitialError", "adMob int nije ucitan error = " + i);
					}

					@Override
					public void onAdOpened()
					{
						super.onAdOpened();
						Log.e("AdMobInterstitial", "onAdOpened()");
					}
				});
			}

			@Override
			public void onAdLoaded(Ad ad)
			{

			}

			@Override
			public void onAdClicked(Ad ad)
			{

			}

			@Override
			public void onInterstitialDisplayed(Ad ad)
			{
				Log.e("fbInterstitial", "onInterstitialDisplayed()");
			}

			@Override
			public void onInterstitialDismissed(Ad ad)
			{
				fbInterstitial.loadAd(); // ponovno ucitaj interstitial
				Log.e("fbInterstitial", "onInterstitialDismissed()");
			}
		});

		// Loading after the listener is set ensures the first error or load is seen.
		fbInterstitial.loadAd();
	}
	// izracunaj velicinu ekrana u inchima
	double getScreenSizeInInch()
	{
		// The diagonal comes from Pythagoras on pixel size divided by densityDpi. Example:
		// 1080x1920 at 480 dpi gives 2.25 and 4, then sqrt(5.0625 + 16) ≈ 4.59 inches, so the
		// small banner is used. densityDpi is the density bucket, so the result is an
		// approximation.
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int widthPixels = dm.widthPixels;
		int heightPixels = dm.heightPixels;
		int densityDpi = dm.densityDpi;
		double wi = (double) widthPixels / (double) densityDpi;
		double hi = (double) heightPixels / (double) densityDpi;
		double x = Math.pow(wi, 2);
		double y = Math.pow(hi, 2);
		return Math.sqrt(x + y);
	}

	@Override protected void onDestroy ()
	{
		// Quit Unity
		mUnityPlayer.quit();
		// Unity is shut down before the activity's own teardown, and Chartboost is told
		// afterwards.
		super.onDestroy();
		Chartboost.onDestroy(this);
	}

	// kada dobise poruku od igre da je gotovo sa video reklamom
	@Override
	public void onVideoCompleted (String rewardItem, boolean skipped) {
		// Skipped videos only log; only a finished view tells RewardVideoManager to grant the
		// reward.
		if (!skipped) {
			UnityPlayer.UnitySendMessage("RewardVideoManager", "UnityAdsVideoCompleted", "true");
		}
		else
		{
			Log.e("UnityAds", "onVideoCompleted metoda, videoSkipped: " + skipped);
		}
	}

	@Override
	public void onVideoStarted()
	{
		Log.e("UnityAds", "onVideoStarted metoda");
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		// Unity, AdColony and Chartboost are paused after the framework pause.
		mUnityPlayer.pause();
		AdColony.pause();
		Chartboost.onPause(this);
	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		// Resumes the same three, mirroring onPause.
		mUnityPlayer.resume();
		AdColony.resume(this);
		Chartboost.onResume(this);
	}

	@Override public void onFetchCompleted ()
	{
		// Fetch results are only logged; WatcUnityAdsVideoForCoins checks readiness itself through
		// canShow.
		Log.e("UnityAds", "onFetchCompleted metoda, ima reklama: ");
	}

	@Override public void onFetchFailed ()
	{
		Log.e("UnityAds", "onFetchFailed metoda, nema reklama: ");
	}

	/**
	 * Left empty; the listener interface requires it, like onShow below.
	 */
	@Override public void onHide ()
	{

	}

	@Override public void onShow ()
	{

	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Unity is told of configuration changes such as rotation after the framework has handled
		// them.
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Focus changes are forwarded so Unity can react when the window gains or loses focus.
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override protected void onStart()
	{
		super.onStart();
		// Analytics and Chartboost sessions start when the activity becomes visible.
		Chartboost.onStart(this); // Notify the beginning of a user session.
		FlurryAgent.onStartSession(UnityPlayer.currentActivity);// Start flurry session
	}

	@Override protected void onStop()
	{
		super.onStop();
		// Analytics and Chartboost sessions end when the activity stops being visible, pairing
		// with onStart.
		Chartboost.onStop(this); // Notify the end of a user session.
		FlurryAgent.onEndSession(UnityPlayer.currentActivity);// Stop flurry session
	}
}
