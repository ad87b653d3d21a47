/*
 * Runs a single-screen soundboard with ten preloaded clips that the user cycles through with next
 * and previous buttons and plays with a main button, alongside a banner ad and an interstitial.
 * onCreate wires everything up: it loads the ads, builds a SoundPool, loads each clip's ID into a
 * field and attaches the listeners. The shared index fartNum drives both the label from ChangeName
 * and which clip the play listener picks. adTaps counts play taps so that the interstitial appears
 * after at least 30. onDestroy releases the pool that onCreate built.
 */
package com.brivotro.whoopieapp;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Sound IDs returned by SoundPool.load, one per raw clip. Fart1 through Fart10 match fartNum 0
     * through 9 in the play listener.
     */
    private int Fart1,Fart2,Fart3,Fart4,Fart5,Fart6,Fart7,Fart8,Fart9,Fart10;
    private InterstitialAd mInterstitial;
    private AdView mAdView;
    Button playFartSound,nextFart,prevFart;
    TextView fartName;
    TextView t ;
    int fartNum = 0;
    /**
     * Shared by all three buttons, so each tap replays the same brief fade from full opacity to
     * 0.8.
     */
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
    /**
     * Play taps since the last interstitial was shown. It resets only when the ad is actually
     * shown, so it keeps climbing past 30 while no ad is loaded.
     */
    private int adTaps = 0;

  private SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each of the two ad requests above and below builds a fresh AdRequest. The interstitial
        // is preloaded here so it can be ready by the time the tap threshold is reached.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitial.loadAd(new AdRequest.Builder().build());


        // load the font from the assets folder
        t = findViewById(R.id.FartButton); // this is where you want the text, in this case the play button

    //Change font for the app's text
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/LuckiestGuy-Regular.ttf");
        // t and playFartSound both look up R.id.FartButton, so the font set here applies to the
        // play button.
        t.setTypeface(font);

        fartName = findViewById(R.id.FartText);
        fartName.setTypeface(font);

        ProgressBar loading_swirl = findViewById(R.id.progressBar);
//Handle Android versions properly for sound pool
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(20)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        }

        // load returns an ID right away while decoding continues in the background, so a play tap
        // made before loading finishes may produce no sound.
        Fart1 = soundPool.load(this, R.raw.fart1, 1);
        Fart2 = soundPool.load(this, R.raw.fart2, 1);
        Fart3 = soundPool.load(this, R.raw.fart3, 1);
        Fart4 = soundPool.load(this, R.raw.fart4, 1);
        Fart5 = soundPool.load(this, R.raw.fart5, 1);
        Fart6 = soundPool.load(this, R.raw.fart6, 1);
        Fart7 = soundPool.load(this, R.raw.fart7, 1);
        Fart8 = soundPool.load(this, R.raw.fart8, 1);
        Fart9 = soundPool.load(this, R.raw.fart9, 1);
        Fart10 = soundPool.load(this, R.raw.fart10, 1);

       //Button for playing current sound
        playFartSound = findViewById(R.id.FartButton);
        nextFart = findViewById(R.id.NextFart);
        prevFart = findViewById(R.id.PrevFart);
        // Adds the pressed-state tint. Because that touch listener returns false, the click
        // listeners set below still fire.
        buttonEffect(playFartSound); buttonEffect(nextFart); buttonEffect(prevFart);

        fartName.setText(ChangeName(fartNum));

     //Listener that plays the currently selected sound and shows an interstitial every 30 taps
        playFartSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                adTaps++;
                    // Both conditions must hold. For example, on the 30th tap with no ad loaded,
                    // nothing is shown; on the 31st tap after the ad finishes loading, it is shown
                    // and the counter returns to 0.
                    if (mInterstitial.isLoaded() && adTaps >= 30) {
                        mInterstitial.show();
                        adTaps = 0;
                    }
                // The play arguments are full left and right volume, priority 0, no looping (0)
                // and normal rate (1). At most one branch matches, because fartNum holds a single
                // value from 0 to 9.
                if(fartNum == 0)soundPool.play(Fart1, 1, 1, 0, 0, 1); if(fartNum == 1)soundPool.play(Fart2, 1, 1, 0, 0, 1);if(fartNum == 2)soundPool.play(Fart3, 1, 1, 0, 0, 1);
                if(fartNum == 3)soundPool.play(Fart4, 1, 1, 0, 0, 1); if(fartNum == 4)soundPool.play(Fart5, 1, 1, 0, 0, 1);if(fartNum == 5)soundPool.play(Fart6, 1, 1, 0, 0, 1);
                if(fartNum == 6)soundPool.play(Fart7, 1, 1, 0, 0, 1); if(fartNum == 7)soundPool.play(Fart8, 1, 1, 0, 0, 1);if(fartNum == 8)soundPool.play(Fart9, 1, 1, 0, 0, 1);
                if(fartNum == 9)soundPool.play(Fart10, 1, 1, 0, 0, 1);

            }
   //button click
        });
       //incriment the fart type and call
        nextFart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                fartNum++;
                // Wraps past the last clip, so 9 becomes 10 and then 0, and the label is refreshed
                // to match.
                if(fartNum > 9) {fartNum=0;} fartName.setText(ChangeName(fartNum));
            }
            //button click
        });
        //prevoius fart type
        prevFart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                fartNum--;
                // Wraps below the first clip, so 0 becomes -1 and then 9.
                if(fartNum < 0) {fartNum=9;} fartName.setText(ChangeName(fartNum));
            }
            //button click
        });

    fartName.setText(ChangeName(fartNum));

        // Requests a new interstitial each time one is closed, so a loaded ad is available for the
        // next time the tap count reaches 30.
        mInterstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitial.loadAd(new AdRequest.Builder().build());
            }

        });
    }// main
    //free the loaded sounds, since a new pool is built each time the screen is created
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native audio resources for the loaded clips. Once released, the pool cannot be
        // used again.
        soundPool.release();
    }
//name of the current fart type
    public String ChangeName(int z){

        // Switches on the field fartNum. For any value outside 0 to 9, it falls through to return
        // null.
        switch(fartNum){
        case 0:
            return("Quickie");
        case 1:
            return("Long squeaky");
        case 2:
            return("Fast walker");
        case 3:
            return("Peeler");
        case 4:
            return("Loud n Proud");
        case 5:
            return("Creeper");
        case 6:
            return("SkidMark Fart");
        case 7:
            return("Squeaker");
        case 8:
            return("Pusher");
        case 9:
            return("Two Step");
    }
        return null;
    }
    //tints the button's background while it is pressed
    public static void buttonEffect(View button){
        // Applies a colour filter to the view's background on press and clears it on release. Each
        // change is followed by invalidate() so the view redraws.
        button.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        v.getBackground().setColorFilter(0xe0f47521,PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        v.getBackground().clearColorFilter();
                        v.invalidate();
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so normal click handling and the
                // click animation still run.
                return false;
            }
        });
    }
    Random mRandom = null;
    /**
     * Creates the Random lazily on first use and scales nextDouble() into the range 0 to z,
     * excluding z. For example, with z = 10 and a draw of 0.37, it returns 3.
     */
    public int rand(int z) {
        if (mRandom == null) mRandom = new Random();
        return (int) (mRandom.nextDouble() * z);
    }

}
