package com.app.widgets.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.widgets.R;
import com.app.widgets.adapter.RecyclerViewAdapter;
import com.app.widgets.decoration.BannerItemOffsetDecoration;
import com.app.widgets.dialogs.InfoDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Main screen: a banner over one card per widget family. A card tap (RecyclerViewAdapter) sets
 * screen and, unless ads are removed, shows an interstitial before that family's screen opens.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    /**
     * The family screen to open next: "clock_activity", "weather_activity", "notes_activity" or
     * "frames_activity". Set by RecyclerViewAdapter on a card tap.
     */
    public String screen;
    /**
     * Shown by RecyclerViewAdapter while the interstitial loads; dismissed when the ad is closed or
     * fails to load.
     */
    public ProgressDialog pd_progressDialog;
    /**
     * With ads removed a card opens its screen at once. Nothing in the app removes them.
     */
    public static boolean isAdRemoved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //initializing progress dialog
        pd_progressDialog = new ProgressDialog(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        pd_progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd_progressDialog.setMessage(" Please wait...");
        pd_progressDialog.setCancelable(false);
        pd_progressDialog.setTitle("Loading");

        // Two columns; the banner at position 0 spans both.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new BannerItemOffsetDecoration(this, R.dimen.item_offset, 2));
        recyclerView.setAdapter(new RecyclerViewAdapter(this));

        findViewById(R.id.tv_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new InfoDialog(MainActivity.this).showDialog();
            }
        });
    }

    /**
     * Loads an interstitial and shows it. Once it is closed, or if none loads, the progress dialog
     * is dismissed and the chosen screen opens.
     */
    public void loadInterstitial() {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        try {
                            pd_progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openScreenAfterShowingAd();
                    }
                });
                interstitialAd.show(MainActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "Interstitial not loaded: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                try {
                    pd_progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                openScreenAfterShowingAd();
            }
        });
    }

    /**
     * Starts the family screen that screen names.
     */
    public void openScreenAfterShowingAd() {
        switch (screen) {
            case "clock_activity":
                startActivity(new Intent(this, ClockActivity.class));
                break;
            case "weather_activity":
                startActivity(new Intent(this, WeatherActivity.class));
                break;
            case "notes_activity":
                startActivity(new Intent(this, NotesActivity.class));
                break;
            case "frames_activity":
                startActivity(new Intent(this, FramesActivity.class));
                break;
        }
    }
}
