/*
 * Binds essay titles to cards, each showing a read count and last read day looked up in maps owned
 * by EssayListActivity. The adapter keeps those maps by reference, so changes made there appear
 * after notifyDataSetChanged. Tapping a card opens EssayDetailActivity with the displayed title
 * and the language label.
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

import java.util.HashMap;
import java.util.List;

class EssayListRecyclerAdapter extends RecyclerView.Adapter<EssayListRecyclerAdapter.RecyclerViewHolder>{

    private LayoutInflater inflater;
    /**
     * Static because the static holder's click handler reads it. Every card therefore sends the
     * label from the most recently constructed adapter.
     */
    static String languageSelected;
    private List<String> essayList;
    private HashMap<String, String > listToLastReadDayLookup = new HashMap<String, String>();
    private HashMap<String, String > listToReadCountLookup = new HashMap<String, String>();

    public EssayListRecyclerAdapter(Context context, String mlanguageSelected, List<String> myList,
                                    HashMap<String, String> mlistToLastReadDayLookup, HashMap<String, String> mlistToReadCountLookup){
        inflater = LayoutInflater.from(context);
        languageSelected = mlanguageSelected;
        essayList = myList;
        listToLastReadDayLookup = mlistToLastReadDayLookup;
        listToReadCountLookup = mlistToReadCountLookup;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.card_essay_list, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        recyclerViewHolder.essayTitleTextView.setText(essayList.get(i));
        // The count key is the title plus "Count", matching the keys EssayListActivity puts in the
        // map. A missing key yields null, which TextView shows as empty.
        recyclerViewHolder.count_stats.setText(listToReadCountLookup.get(essayList.get(i)+"Count"));
        recyclerViewHolder.date_stats.setText(listToLastReadDayLookup.get(essayList.get(i)));
    }

    @Override
    public int getItemCount() {
        return essayList.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        Context context;
        TextView essayTitleTextView, count_stats, date_stats;

        public RecyclerViewHolder(View itemView){
            super(itemView);
            context = itemView.getContext();
            essayTitleTextView = itemView.findViewById(R.id.essayTitle);
            count_stats = itemView.findViewById(R.id.count_stats);
            date_stats = itemView.findViewById(R.id.date_stats);
            itemView.setOnClickListener(this);
        }

        /**
         * Sends the title text currently shown, which is the list entry this holder was last bound
         * to. The transition override casts the context, so the holder must live in an Activity.
         */
        @Override
        public void onClick(View v) {
            //when essay title is clicked, pass the essayTitle and language selection to EssayDetailActivity.java
            Intent intent = new Intent(context, EssayDetailActivity.class);
            intent.putExtra("CHOSEN_ESSAY_FROM_LIST", essayTitleTextView.getText().toString());
            intent.putExtra("LANGUAGE_SELECTION_STATE", languageSelected);
            context.startActivity(intent);
            //Override the default animation for activity
            ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }
}
