/*
 * Activity that lets the user pick one of two language options with radio buttons. It saves the
 * label of the chosen button in the default SharedPreferences under LANGUAGE_SELECTION_STATE. It
 * passes that label as an intent extra to the essay list and author list screens. onCreate
 * restores the saved choice by checking the matching button, and the group's change listener is
 * what fills radioButtonSelectedString and writes the preference. Back asks for confirmation
 * before finishing, and a static helper decodes downsampled bitmaps from the images asset folder.
 */
package com.fenvenix.psc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.fenvenix.psc4.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class ChapterFourMenu extends AppCompatActivity implements View.OnClickListener {

    Context context;
    Button gotoIndexButton;
    private RadioGroup languageSelectionRadioGroup;
    private RadioButton radioButton1, radioButton2;
    private RadioButton radioButtonSelected;
    String radioButtonSelectedString; //returns the selected radio button value
    String radioButtonSelectedStringState;
    RelativeLayout imageBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_four_menu);
        context = this;

        // Locale.toString gives language_COUNTRY, for example "zh_TW". Only the Taiwan and Hong
        // Kong locales swap in the other cover image; every other locale keeps the layout's
        // background.
        String displayLanguage = Locale.getDefault().toString();
        Log.d("displayLanguage = ", displayLanguage);
        if(displayLanguage.equals("zh_TW") || displayLanguage.equals("zh_HK") ){
            imageBackground = findViewById(R.id.bgImage);
            imageBackground.setBackgroundResource(R.drawable.book_cover_tw);
        }

        gotoIndexButton = findViewById(R.id.gotoIndexButton);
        gotoIndexButton.setOnClickListener(this);

        languageSelectionRadioGroup = findViewById(R.id.languageSelectionGroup);
        radioButton1 = findViewById(R.id.radio1);
        radioButton2 = findViewById(R.id.radio2);

        languageSelectionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The button's visible label becomes the value, so later equality checks against
                // radio_button_1 and radio_button_2 depend on the labels matching those string
                // resources.
                radioButtonSelected = findViewById(checkedId);
                radioButtonSelectedString = (String) radioButtonSelected.getText(); //returns the selected radio button value
                saveLanguageSelection();
            }
        });

        //Read current radioButton state
        radioButtonSelectedStringState = readFromPreferences(context, "LANGUAGE_SELECTION_STATE", getString(R.string.radio_button_1));

        // With nothing saved, the default is radio_button_1's text, so a first launch checks the
        // first button. Any stored value other than that exact text checks the second button.
        if(radioButtonSelectedStringState.equals(getString(R.string.radio_button_1))){
            radioButton1.setChecked(true);
        } else{
            radioButton2.setChecked(true);
        }

    }

    public void saveLanguageSelection(){
        // Normalises what is stored to one of the two string resources: any label that is not
        // radio_button_1 is saved as radio_button_2.
        if(radioButtonSelectedString.equals(getString(R.string.radio_button_1))){
            saveToPreferences(context, "LANGUAGE_SELECTION_STATE", getString(R.string.radio_button_1));
        }else {
            saveToPreferences(context, "LANGUAGE_SELECTION_STATE", getString(R.string.radio_button_2));
        }
    }

    /**
     * Uses the application context, so it always reaches the same default preferences file as
     * readFromPreferences and EssayListActivity's helpers. apply() updates the in-memory values at
     * once and writes to disk in the background.
     */
    public static void saveToPreferences(Context context, String preferenceName, String preferenceValue){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(preferenceName, preferenceValue);
        editor.apply();
    }
    /**
     * Returns defaultValue when the key has never been written.
     */
    public static String readFromPreferences(Context context, String preferenceName, String defaultValue){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString(preferenceName, defaultValue);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chapter_four_menu, menu);
        return true;
    }

    //Handle Exit Event
    @Override
    public void onBackPressed() {

        // Only the Yes button finishes the activity. No has a null listener, so it just dismisses
        // the dialog and the user stays on this screen.
        new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle("PSC")
                .setMessage(getString(R.string.POPUP_EXIT_THE_APP))
                .setPositiveButton(getString(R.string.POPUP_YES), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ChapterFourMenu.this.finish();
                    }})
                .setNegativeButton(getString(R.string.POPUP_NO), null).show();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.gotoIndexButton:
                GotoChapterFourIndex();
                break;
            default:
                break;
        }
    }

    private void GotoChapterFourIndex(){
        Intent intent = new Intent(context, EssayListActivity.class);
        // Sends the label captured by the radio listener. EssayListActivity compares it with
        // radio_button_1 to choose simplified or traditional titles.
        intent.putExtra("LANGUAGE_SELECTION_STATE", radioButtonSelectedString);
        context.startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            // Requirement and attention both open PopupAttentionAndReq and differ only in the
            // ATTENTION_OR_REQUIREMENT extra.
            case R.id.chapter_four_menu_requirement:
                Intent intentReq = new Intent(this, PopupAttentionAndReq.class);
                intentReq.putExtra("ATTENTION_OR_REQUIREMENT", "CHOSEN_REQUIREMENT");
                context.startActivity(intentReq);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.chapter_four_menu_attention:
                Intent intentAtt = new Intent(this, PopupAttentionAndReq.class);
                intentAtt.putExtra("ATTENTION_OR_REQUIREMENT", "CHOSEN_ATTENTION");
                context.startActivity(intentAtt);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.chapter_four_menu_source:
                Intent intentImageSource = new Intent(context, AuthorListActivity.class);
                intentImageSource.putExtra("LANGUAGE_SELECTION_STATE", radioButtonSelectedString);
                context.startActivity(intentImageSource);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
        // Returning true reports every item as handled, including ids that match no case.
        return true;
    }

    /**
     * Throws IOException when assets/images/filename cannot be opened. The caller owns the
     * returned drawable.
     */
    public static Drawable getAssetImage(Context context, String filename) throws IOException {
        AssetManager assets = context.getResources().getAssets();
        InputStream buffer = new BufferedInputStream(assets.open("images/" + filename));
        //convert to bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder keeps one pixel in every inSampleSize along each axis. For example, 2 turns
        // a 1000x800 image into 500x400, a quarter of the memory.
        options.inSampleSize = Constants.inSampleSize; //resize
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(buffer, null, options);
        } finally {
            buffer.close();
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
