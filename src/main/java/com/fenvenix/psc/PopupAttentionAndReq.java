/*
 * Chooses the title and body from string resources by the ATTENTION_OR_REQUIREMENT extra. Only a
 * value equal to Constants.CHOSEN_REQUIREMENT shows the requirements, and Up closes the screen.
 */
package com.fenvenix.psc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.fenvenix.psc4.R;

/**
 * Shows the test requirements or the points to mind, as the ATTENTION_OR_REQUIREMENT extra says.
 */
public class PopupAttentionAndReq extends AppCompatActivity {

    String attentionOrRequirement;
    TextView attentionReqText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_attention_and_req);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            attentionOrRequirement = extras.getString("ATTENTION_OR_REQUIREMENT");
        }

        attentionReqText = findViewById(R.id.attentionReqText);
        // equals is called on the constant, so a missing extra gives null here without throwing
        // and falls to the attention text.
        if (Constants.CHOSEN_REQUIREMENT.equals(attentionOrRequirement)) {
            setTitle(R.string.menu_requirement);
            attentionReqText.setText(R.string.requirement_text);
        } else {
            setTitle(R.string.menu_attention);
            attentionReqText.setText(R.string.attention_text);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes this screen, returning to the one that started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
