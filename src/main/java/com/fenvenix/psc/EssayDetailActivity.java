/*
 * Records the read, then lists the chosen essay's words. onCreate takes the essay title and script
 * from the intent, saves today's date and a raised read count through EssayListActivity's
 * preference helpers, and loads the stored word size into the shared Constants.WORD_FONT_SIZE.
 * setupWordLookupList then fills an id-to-record map from the asset file and copies its keys into
 * wordIDList. Both go to EssayDetailRecyclerAdapter, so they must be filled before the adapter is
 * built.
 */
package com.fenvenix.psc;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import com.fenvenix.psc4.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Shows the words of the essay chosen in the list and records the read (date and count) under the
 * keys that EssayListActivity reads.
 */
public class EssayDetailActivity extends AppCompatActivity {

    private Context context;
    String chosenEssay;
    String languageSelected;
    RecyclerView recyclerView;
    EssayDetailRecyclerAdapter adapter;

    /**
     * TreeMap orders the ids as strings, so rows follow id order rather than file order. A
     * repeated id keeps the record from its last line.
     */
    private TreeMap<String, String> idToWordLookup = new TreeMap<String, String>();
    ArrayList<String> wordIDList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_detail);
        context = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            chosenEssay = extras.getString("CHOSEN_ESSAY_FROM_LIST");
            languageSelected = extras.getString("LANGUAGE_SELECTION_STATE");
        }
        setTitle(chosenEssay);

        saveReadHistory();

        // The size is kept as a string preference, and an unset value gives 24. It is written into
        // the shared Constants field before the adapter is built.
        Constants.WORD_FONT_SIZE = Integer.parseInt(
                EssayListActivity.readFromPreferences(context, Constants.ESSAY_WORD_FONT_SIZE, "24"));

        setupWordLookupList();

        recyclerView = findViewById(R.id.essayDetailList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EssayDetailRecyclerAdapter(context, languageSelected, idToWordLookup, wordIDList);
        recyclerView.setAdapter(adapter);
    }

    //today's date under the title, the count one higher under the title + "Count"; " " is never read
    public void saveReadHistory() {
        // Locale.US keeps the digits ASCII whatever the device locale, so the stored text always
        // has the fixed yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        EssayListActivity.saveToPreferences(context, chosenEssay, today);

        String countKey = chosenEssay + "Count";
        String lastReadCount = EssayListActivity.readFromPreferences(context, countKey, " ").trim();
        // The default " " and a cleared " " both trim to empty and start the count at 1; a stored
        // "3" becomes 4.
        int readCount = lastReadCount.isEmpty() ? 1 : Integer.parseInt(lastReadCount) + 1;
        EssayListActivity.saveToPreferences(context, countKey, String.valueOf(readCount));
    }

    //each line of essay_words.txt is "id#record"; the id begins with the essay's two-digit number
    public void setupWordLookupList() {
        // "作品NN号" or "作品NN號": characters 2 and 3 of the title are the essay's number.
        String essayNumber = chosenEssay.substring(2, 4);
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("essay_words.txt"), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    int separator = line.indexOf('#');
                    // separator > 0 drops lines with no '#' or an empty id. startsWith compares
                    // the two digits, so essay 01 takes only lines whose ids begin with "01".
                    if (separator > 0 && line.startsWith(essayNumber)) {
                        // Only the first '#' splits the line, so the record may hold further '#'
                        // characters.
                        idToWordLookup.put(line.substring(0, separator), line.substring(separator + 1));
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException ex) {
            // A failed open or read is only logged; the screen then shows whatever lines were
            // stored before the failure, or none.
            Log.e("EssayDetailActivity", "cannot read essay_words.txt", ex);
        }
        // Filled after the whole file is read, so the id list has the map's sorted order.
        wordIDList.addAll(idToWordLookup.keySet());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
