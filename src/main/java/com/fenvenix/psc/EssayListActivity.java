/*
 * Lists essay titles in simplified or traditional form, chosen by the language label in the
 * launching intent. Each title shows its last read day and read count, read from default
 * SharedPreferences. setupLookupLists fills two HashMaps that the adapter shares by reference, so
 * refilling them and calling notifyDataSetChanged refreshes the rows without a new adapter. A menu
 * action, after confirmation, blanks both values for every title in preferences and in memory. A
 * banner ad is also requested.
 */
package com.fenvenix.psc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenvenix.psc.app.AppController;
import com.fenvenix.psc4.R;

import java.util.HashMap;
import java.util.List;

public class EssayListActivity extends AppCompatActivity {

    private Context context;
    //Declare a new List
    private List<String> essayList;
    String languageSelected;
    EssayListRecyclerAdapter adapter;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    HashMap<String, String > listToLastReadDayLookup = new HashMap<String, String>();
    HashMap<String, String > listToReadCountLookup = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_list);
        //Ads
        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();
        // loadAd runs asynchronously, and the list setup below does not wait for it.
        mAdView.loadAd(adRequest);

        context = this;

        Bundle extras = getIntent().getExtras();
        // The screen requires the LANGUAGE_SELECTION_STATE extra. Without it, languageSelected
        // stays null and the log and equals calls below throw NullPointerException.
        if (extras != null) {
            languageSelected = extras.getString("LANGUAGE_SELECTION_STATE");
        }
        Log.d("languageSelected = ", languageSelected);

        // Same rule as the menu screen: the radio_button_1 label picks the simplified list, and
        // any other label picks the traditional list.
        if(languageSelected.equals(getString(R.string.radio_button_1))){
            essayList = Constants.essaySimplifiedList;
        }else{
            essayList = Constants.essayTraditionalList;
        }

        recyclerView = findViewById(R.id.essayList);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Must run before the adapter is built, because the adapter keeps references to these two
        // maps rather than copies.
        setupLookupLists();

        adapter = new EssayListRecyclerAdapter(context, languageSelected, essayList, listToLastReadDayLookup, listToReadCountLookup);

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume(){
        super.onResume();
        // Reload the read history and refresh the list
        setupLookupLists();
        // onResume also runs right after onCreate, so the maps are filled twice on first start.
        // Here it picks up values written to preferences while another screen was in front.
        adapter.notifyDataSetChanged();
    }


    //to use the menu bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_essay_list_clear, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.go_home:
                finish();
                break;
            case R.id.history_action_button:
                new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle(getString(R.string.clear_history_title))
                        .setMessage(getString(R.string.clear_history_mesage))
                        .setPositiveButton(getString(R.string.clear_history_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clearHistoryLookupLists();
                            }
                        }).setNegativeButton(getString(R.string.clear_history_no), null).show();
                break;
        }
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    //to look up the relevant lists to show last read date and read counts
    public void setupLookupLists(){
        // Both preferences and maps use two keys per title: the title itself for the day, and the
        // title plus "Count" for the count. For example, "Spring" uses "Spring" and "SpringCount".
        // Missing entries read as a single space.
        listToLastReadDayLookup.clear();
        listToReadCountLookup.clear();
        for (int i = 0; i < essayList.size(); i++) {
            String lastReadDay = readFromPreferences(AppController.getInstance(), essayList.get(i), " ");
            String lastReadCount = readFromPreferences(AppController.getInstance(), essayList.get(i) + "Count", " ");
            listToLastReadDayLookup.put(essayList.get(i), lastReadDay);
            listToReadCountLookup.put(essayList.get(i) + "Count", lastReadCount);
        }
    }

    public void clearHistoryLookupLists() {
        //clear HashMap in the memory
        listToLastReadDayLookup.clear();
        listToReadCountLookup.clear();
        //clear SharedPreference in the file storage
        for (int i = 0; i < essayList.size(); i++) {
            // Writes a single space rather than removing the key, matching the default that
            // setupLookupLists uses for a title never read.
            saveToPreferences(AppController.getInstance(), essayList.get(i), " ");
            String selectedCourseTitleCount = essayList.get(i) + "Count";
            //Count accumulates times the selected course goes through selections.
            saveToPreferences(AppController.getInstance(), selectedCourseTitleCount, " ");
        }
        adapter.notifyDataSetChanged();
    }

    //to save data{String date, String countNumbers} to the SharedPreferences
    public static void saveToPreferences(Context context, String preferenceName, String preferenceValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(preferenceName, preferenceValue);
        editor.apply();
    }

    //to retrieve data{String date, String countNumbers} from the SharedPreferences
    public static String readFromPreferences(Context context, String preferenceName, String defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString(preferenceName, defaultValue);
    }
}
