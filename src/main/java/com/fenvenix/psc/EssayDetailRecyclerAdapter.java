/*
 * Shows one card per word of an essay. Each word is looked up by id in a TreeMap whose values are
 * '#'-separated records. onBindViewHolder splits the record and shows the simplified or
 * traditional word according to the language label. It stores the pinyin, the matching example
 * sentence and the mp3 name on the holder. Tapping a card sends those three values to
 * PopupWordActivity.
 */
package com.fenvenix.psc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvenix.psc4.R;

import java.util.ArrayList;
import java.util.TreeMap;

class EssayDetailRecyclerAdapter extends RecyclerView.Adapter<EssayDetailRecyclerAdapter.RecyclerViewHolder>{

    private LayoutInflater inflater;
    static String languageSelected;
    private TreeMap<String, String> idToWordLookup = new TreeMap<String, String>();
    ArrayList<String> wordIDList = new ArrayList<String>();
    Context context;
    String currentWordTemp;
    String simplifiedWord, traditionalWord;

    public EssayDetailRecyclerAdapter(Context mcontext, String mlanguageSelected, TreeMap<String,String> midToWordLookup, ArrayList<String> mwordIDList){
        context = mcontext;
        inflater = LayoutInflater.from(context);
        languageSelected = mlanguageSelected;
        idToWordLookup = midToWordLookup;
        wordIDList = mwordIDList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.card_essay_detail, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        // Entry format: pinyin#simplified#traditional#simplifiedSentence#traditionalSentence#mp3
        currentWordTemp = idToWordLookup.get(wordIDList.get(i));
        // Reading index 5 needs at least six fields. String.split drops trailing empty strings, so
        // a record with an empty mp3 field also throws ArrayIndexOutOfBoundsException here. An id
        // missing from the map makes currentWordTemp null, and split then throws a
        // NullPointerException.
        String[] separated = currentWordTemp.split("#");
        recyclerViewHolder.pinYin = separated[0];
        simplifiedWord = separated[1];
        traditionalWord = separated[2];
        recyclerViewHolder.mp3File = separated[5];

        // The radio_button_1 label selects the simplified word and sentence field 3. Any other
        // label selects the traditional word and field 4.
        if(languageSelected.equals(context.getString(R.string.radio_button_1))) {
            recyclerViewHolder.essayWordTextView.setText(simplifiedWord);
            recyclerViewHolder.chosenSentence = separated[3];
        }
        else{
            recyclerViewHolder.essayWordTextView.setText(traditionalWord);
            recyclerViewHolder.chosenSentence = separated[4];
        }
        recyclerViewHolder.essayWordTextView.setTextSize(Constants.WORD_FONT_SIZE);
    }

    @Override
    public int getItemCount() {
        // Positions run from 0 to the map size minus one and index wordIDList, so wordIDList needs
        // at least as many entries as the map has keys.
        return idToWordLookup.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView essayWordTextView;
        Context context;
        String pinYin, chosenSentence, mp3File;

        public RecyclerViewHolder(View itemView){
            super(itemView);
            context = itemView.getContext();
            essayWordTextView = itemView.findViewById(R.id.essayWord);
            // Initial values only. Each bind overwrites all three before the card is shown.
            mp3File = "mp3";
            pinYin = "A";
            chosenSentence = "B";

            itemView.setOnClickListener(this);
        }

        /**
         * Reads the holder's fields at tap time. A recycled holder has been rebound, so it always
         * sends the data of the word it currently shows. The cast requires the holder's context to
         * be an Activity.
         */
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, PopupWordActivity.class);
            intent.putExtra("CHOSEN_PIN_YIN", pinYin);
            intent.putExtra("CHOSEN_SENTENCE", chosenSentence);
            intent.putExtra("CHOSEN_MP3_FILE", mp3File);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }
}
