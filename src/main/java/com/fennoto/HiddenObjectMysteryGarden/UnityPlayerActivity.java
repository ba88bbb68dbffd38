package com.fennoto.HiddenObjectMysteryGarden;

////unity activity

public class UnityPlayerActivity extends com.fennoto.HiddenObjectMysteryGarden.UnityPlayerNativeActivity {

	
}
