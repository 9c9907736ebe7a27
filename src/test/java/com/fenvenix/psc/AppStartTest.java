/*
 * Robolectric tests of the launch path and of the guide screen built by the AppIntro base class.
 * Preferences persist across activities within one test, so the second MainActivity sees the flag
 * saved by the first.
 */
package com.fenvenix.psc;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartShowsTheGuideAndLaterStartsOpenTheMenu() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        // Screens.next fails unless the intent MainActivity started names MyIntro.
        MyIntro intro = Screens.next(first, MyIntro.class).get();

        intro.onDonePressed();
        MainActivity second = Screens.next(intro, MainActivity.class).get();
        assertTrue(second.isFinishing());
        Screens.next(second, ChapterFourMenu.class);
    }

    @Test
    public void guideHasFiveSlidesAndSkipOrDoneLeadsToMainActivity() {
        // A fresh guide is built for each label, since each click finishes the one before.
        for (String label : new String[]{"Skip", "Done"}) {
            MyIntro intro = Robolectric.buildActivity(MyIntro.class).setup().get();
            ViewGroup root = intro.findViewById(android.R.id.content);
            // Child positions follow the layout AppIntro's onCreate builds: the pager first, then
            // the button bar, with Skip before Done.
            ViewGroup content = (ViewGroup) root.getChildAt(0);
            assertEquals(5, ((ViewPager) content.getChildAt(0)).getAdapter().getCount());
            ViewGroup bar = (ViewGroup) content.getChildAt(1);
            // setBarColor sets a plain colour, so the bar's background is a ColorDrawable.
            assertEquals(0xFF3F51B5, ((ColorDrawable) bar.getBackground()).getColor());

            Button button = (Button) bar.getChildAt(label.equals("Skip") ? 0 : 1);
            assertEquals(label, button.getText().toString());
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            assertTrue(intro.isFinishing());
            Screens.next(intro, MainActivity.class);
        }
    }
}
