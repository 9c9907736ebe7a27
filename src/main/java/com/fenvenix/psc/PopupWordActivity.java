/*
 * Shows one chosen sentence with its pinyin and plays its MP3 from the app's assets. onCreate
 * reads three strings from the intent extras, fills two text views and prepares the shared
 * MediaPlayer. The button starts playback, or restarts it from the beginning if it is already
 * playing. onPause stops and re-prepares the player, and onDestroy releases it.
 */
package com.fenvenix.psc;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenvenix.psc4.R;

import java.io.IOException;

public class PopupWordActivity extends AppCompatActivity {
    /**
     * One player is shared by onCreate, the click listener, onPause and onDestroy; being final
     * lets the anonymous listener use it.
     */
    final MediaPlayer _mediaPlayer = new MediaPlayer();
    String mp3File;
    String pinYin;
    String chosenSentence;
    TextView popupPinYin;
    TextView popupWord;
    Button popupPlaySoundButton;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_word);

        // Kept so the click listener and stopAudioPlayer can reach the assets.
        context = this;

        // Admob setup
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();
        mAdView.loadAd(adRequest);

        Bundle extras = getIntent().getExtras();
        // Without extras the three strings stay null, and the asset lookup below has no file name.
        if (extras != null) {
            mp3File = extras.getString("CHOSEN_MP3_FILE");
            pinYin = extras.getString("CHOSEN_PIN_YIN");
            chosenSentence = extras.getString("CHOSEN_SENTENCE");
        }

        Log.d("mp3File = ", mp3File);
        Log.d("pinYin = ", pinYin);
        Log.d("chosenSentence = ", chosenSentence);

        popupPinYin = findViewById(R.id.popupPinYin);
        popupWord = findViewById(R.id.popupWord);

        popupPinYin.setText(pinYin);
        popupWord.setText(chosenSentence);

        // Setup media player
        try {
            // The asset is given as an offset and length within the descriptor, which can be
            // closed once setDataSource has taken it.
            AssetFileDescriptor descriptor = context.getAssets().openFd(mp3File);
            _mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();

            // prepare must succeed before the button's start call can play anything.
            _mediaPlayer.prepare();
        } catch (IOException ex) {

        }


        // Setup the play sound button
        popupPlaySoundButton = findViewById(R.id.popupPlaySoundButton);

        popupPlaySoundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stopped player cannot start again until it is reset and prepared, so a press
                // during playback rebuilds it and then plays from the start.
                if (_mediaPlayer.isPlaying()) {
                    _mediaPlayer.pause();
                    _mediaPlayer.stop();
                    _mediaPlayer.reset();

                    try {
                        AssetFileDescriptor descriptor = context.getAssets().openFd(mp3File);
                        _mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                        descriptor.close();

                        _mediaPlayer.prepare();
                    } catch (IOException ex) {

                    }
                }

                _mediaPlayer.start();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaves the player prepared, not just stopped, so the button still works when the
        // activity resumes.
        stopAudioPlayer();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once released, the player cannot be used again.
        _mediaPlayer.release();
    }

    public void stopAudioPlayer() {
        // Stop followed by reset returns the player to the idle state, where a new data source can
        // be set.
        _mediaPlayer.stop();
        _mediaPlayer.reset();

        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(mp3File);
            _mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();

            _mediaPlayer.prepare();
        } catch (IOException ex) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button goes through the same back handling as the system back key.
        if (item.getItemId() == android.R.id.home) {
            Log.d("onOptionsItemSelected", "home button pressed");
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Log.d("onBackPressed", "back button pressed");
        super.onBackPressed();
    }
}
