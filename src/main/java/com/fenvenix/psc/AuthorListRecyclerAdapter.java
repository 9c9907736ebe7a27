/*
 * Binds a list of author strings to RecyclerView cards, one string per card inflated from
 * card_author_list. The constructor keeps the inflater and the list. onCreateViewHolder inflates a
 * card, and its holder looks up the title view once. onBindViewHolder copies the string at the
 * bound position into that title.
 */
package com.fenvenix.psc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvenix.psc4.R;

import java.util.List;

class AuthorListRecyclerAdapter extends RecyclerView.Adapter<AuthorListRecyclerAdapter.RecyclerViewHolder>{

    private LayoutInflater inflater;
    /**
     * Static, so every instance shares one value and the most recent constructor call sets it for
     * all of them.
     */
    static String languageSelected;
    private List<String> authorList;

    public AuthorListRecyclerAdapter(Context context, String mlanguageSelected, List<String> myList){
        inflater = LayoutInflater.from(context);
        languageSelected = mlanguageSelected;
        authorList = myList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.card_author_list, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        // getItemCount reports the size of this same list, so position i is always within range.
        recyclerViewHolder.authorTitleTextView.setText(authorList.get(i));
    }

    @Override
    public int getItemCount() {
        return authorList.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder{
        Context context;
        TextView authorTitleTextView;

        public RecyclerViewHolder(View itemView){
            super(itemView);
            context = itemView.getContext();
            authorTitleTextView = itemView.findViewById(R.id.authorTitle);
        }
    }
}
