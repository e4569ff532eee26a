// Stand-in for the Unity engine's player activity: the engine is not rebuilt here.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import com.britezo.galaxyinvaderalienattack.R;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain empty View, where Unity's activity hosts its engine's player view.
        View gameView = new View(this);
        gameView.setContentDescription(getString(R.string.game_view_content_description));
        setContentView(gameView);
    }
}
