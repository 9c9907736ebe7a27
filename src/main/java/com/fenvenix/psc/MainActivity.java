/*
 * Chooses the first screen from one stored flag. With no FIRST_TIME_START_GUIDE value it saves
 * "SHOWN" and starts MyIntro, otherwise ChapterFourMenu. It then finishes itself, so Back from the
 * next screen never returns here.
 */
package com.fenvenix.psc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: the first start shows the start guide, every later start opens ChapterFourMenu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent;
        if (ChapterFourMenu.readFromPreferences(this, Constants.FIRST_TIME_START_GUIDE, "").isEmpty()) {
            ChapterFourMenu.saveToPreferences(this, Constants.FIRST_TIME_START_GUIDE, "SHOWN");
            intent = new Intent(this, MyIntro.class);
        } else {
            intent = new Intent(this, ChapterFourMenu.class);
        }
        startActivity(intent);
        finish();
    }
}
