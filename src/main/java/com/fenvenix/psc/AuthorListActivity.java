/*
 * Shows the authors or sources as one vertical list. The script label passed in the intent picks
 * one of two string arrays, and the label and the chosen list both go to
 * AuthorListRecyclerAdapter, which builds the rows.
 */
package com.fenvenix.psc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.fenvenix.psc4.R;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the author or source of each essay, in the chosen script.
 */
public class AuthorListActivity extends AppCompatActivity {

    String languageSelected;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_list);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            languageSelected = extras.getString("LANGUAGE_SELECTION_STATE");
        }

        List<String> authorList;
        // The intent must carry LANGUAGE_SELECTION_STATE, because equals is called on it. Any
        // label other than the first radio button's text, such as one saved under another locale,
        // selects the traditional array.
        if (languageSelected.equals(getString(R.string.radio_button_1))) {
            authorList = Arrays.asList(getResources().getStringArray(R.array.author_simplified_list));
        } else {
            authorList = Arrays.asList(getResources().getStringArray(R.array.author_traditional_list));
        }

        recyclerView = findViewById(R.id.authorList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AuthorListRecyclerAdapter(this, languageSelected, authorList));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's Up arrow; finishing returns to the screen that
        // started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
