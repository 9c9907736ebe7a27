/*
 * Onboarding screen built on AppIntro. init adds five slides from layouts, sets the bar color, and
 * enables the skip and done buttons with a zoom transition. Skip and done both start MainActivity.
 * This activity then finishes, so back does not return to the intro.
 */
package com.fenvenix.psc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.github.paolorotolo.appintro.AppIntro;
import com.fenvenix.psc4.R;

public class MyIntro extends AppIntro {

    @Override
    public void init(Bundle savedInstanceState) {

        // Add the slide fragments.
        addSlide(MyIntroStartGuideSlide.newInstance(R.layout.fragment_startguide_1));
        addSlide(MyIntroStartGuideSlide.newInstance(R.layout.fragment_startguide_2));
        addSlide(MyIntroStartGuideSlide.newInstance(R.layout.fragment_startguide_3));
        addSlide(MyIntroStartGuideSlide.newInstance(R.layout.fragment_startguide_4));
        addSlide(MyIntroStartGuideSlide.newInstance(R.layout.fragment_startguide_5));

        // Override bar color.
        setBarColor(Color.parseColor("#3F51B5"));

        // Show the skip and done buttons.
        showSkipButton(true);
        showDoneButton(true);

        setZoomAnimation();
    }

    @Override
    public void onSkipPressed() {
        // Skipping behaves exactly like finishing the last slide.
        onDonePressed();
    }

    @Override
    public void onDonePressed() {
        final Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish(); //do not allow to go back
    }
}
