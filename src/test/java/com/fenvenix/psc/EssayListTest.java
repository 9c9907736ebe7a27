/*
 * Robolectric tests of the essay list and the screens below it. Each screen is reached through
 * real clicks from ChapterFourMenu, so the intents carry what the app puts in them. The history
 * tests seed preferences under the title key and the title + "Count" key, the same keys
 * EssayDetailActivity writes. They read the values back from rows that Screens.row binds directly.
 * The last test drives a shadowed MediaPlayer through play, replay, pause and destroy.
 */
package com.fenvenix.psc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenvenix.psc4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EssayListTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the essay list from ChapterFourMenu's index button with the given script checked. */
    private static ActivityController<EssayListActivity> openList(int radioButton) {
        ChapterFourMenu menu = Robolectric.buildActivity(ChapterFourMenu.class).setup().get();
        ((RadioButton) menu.findViewById(radioButton)).setChecked(true);
        // Checking the button has saved its label, which the index button passes to the list.
        menu.findViewById(R.id.gotoIndexButton).performClick();
        return Screens.next(menu, EssayListActivity.class);
    }

    @Test
    public void indexButtonListsTheSixtyTitlesOfTheChosenScriptWithTheirHistory() {
        // The application's preferences are the ones the activities read; seeding them before
        // opening lets the list show them on creation.
        EssayListActivity.saveToPreferences(RuntimeEnvironment.getApplication(), "作品02號《差別》", "2026-01-02");
        EssayListActivity.saveToPreferences(RuntimeEnvironment.getApplication(), "作品02號《差別》Count", "3");

        RecyclerView list = openList(R.id.radio2).get().findViewById(R.id.essayList);
        assertEquals(60, list.getAdapter().getItemCount());
        assertEquals("作品01號《白楊禮讚》", text(Screens.row(list, 0), R.id.essayTitle));
        View second = Screens.row(list, 1);
        assertEquals("作品02號《差別》", text(second, R.id.essayTitle));
        // The count and date rows show the stored strings as they are.
        assertEquals("3", text(second, R.id.count_stats));
        assertEquals("2026-01-02", text(second, R.id.date_stats));
        // The third essay has nothing stored, and its count shows a single space.
        assertEquals(" ", text(Screens.row(list, 2), R.id.count_stats));
    }

    @Test
    public void clearingTheHistoryBlanksTheListAndThePreferences() {
        EssayListActivity.saveToPreferences(RuntimeEnvironment.getApplication(), "作品01号《白杨礼赞》Count", "4");
        EssayListActivity list = openList(R.id.radio1).get();
        RecyclerView essays = list.findViewById(R.id.essayList);
        assertEquals("4", text(Screens.row(essays, 0), R.id.count_stats));

        // The history item asks first, and only the positive button clears.
        shadowOf(list).clickMenuItem(R.id.history_action_button);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        // After clearing, the visible row is empty while both keys hold " ". EssayDetailActivity
        // trims that back to empty, so the next read counts 1.
        assertEquals("", text(Screens.row(essays, 0), R.id.count_stats));
        assertEquals(" ", EssayListActivity.readFromPreferences(list, "作品01号《白杨礼赞》Count", ""));
        assertEquals(" ", EssayListActivity.readFromPreferences(list, "作品01号《白杨礼赞》", ""));
    }

    @Test
    public void readingAnEssayShowsItsWordsAndCountsTheRead() {
        ActivityController<EssayListActivity> listScreen = openList(R.id.radio1);
        RecyclerView list = listScreen.get().findViewById(R.id.essayList);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        // Preferences start empty, so the first open stores 1 and the second stores 2.
        for (String count : new String[]{"1", "2"}) {
            Screens.row(list, 0).performClick();
            EssayDetailActivity detail = Screens.next(listScreen.get(), EssayDetailActivity.class).get();
            RecyclerView words = detail.findViewById(R.id.essayDetailList);
            // Essay 01 takes only asset lines whose ids begin with 01, and the asset has two.
            assertEquals(2, words.getAdapter().getItemCount());
            TextView first = (TextView) Screens.row(words, 0);
            assertEquals("白杨", first.getText().toString());
            assertEquals("力争上游", ((TextView) Screens.row(words, 1)).getText().toString());
            // The text size in pixels divided by one sp must give 24, the default word size when
            // none is stored.
            assertEquals(24f, first.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                    detail.getResources().getDisplayMetrics()), 0.01f);

            // Pausing and resuming the list is what makes it show the new count and date.
            listScreen.pause().resume();
            assertEquals(count, text(Screens.row(list, 0), R.id.count_stats));
            assertEquals(today, text(Screens.row(list, 0), R.id.date_stats));
        }
    }

    @Test
    public void tappingAWordShowsItAndPlaysItsClip() {
        Screens.clipsLast400Milliseconds();
        EssayListActivity list = openList(R.id.radio2).get();
        Screens.row((RecyclerView) list.findViewById(R.id.essayList), 0).performClick();
        EssayDetailActivity detail = Screens.next(list, EssayDetailActivity.class).get();
        View word = Screens.row((RecyclerView) detail.findViewById(R.id.essayDetailList), 1);
        assertEquals("力爭上游", ((TextView) word).getText().toString());
        word.performClick();

        ActivityController<PopupWordActivity> popupScreen = Screens.next(detail, PopupWordActivity.class);
        PopupWordActivity popup = popupScreen.get();
        assertEquals("lì zhēng shàng yóu", text(popup.getWindow().getDecorView(), R.id.popupPinYin));
        assertEquals("那是力爭上游的一種樹，筆直的幹，筆直的枝。", text(popup.getWindow().getDecorView(), R.id.popupWord));

        // The test reads the popup's player field directly to watch playback.
        MediaPlayer player = popup._mediaPlayer;
        View play = popup.findViewById(R.id.popupPlaySoundButton);
        play.performClick();
        assertTrue(player.isPlaying());
        // Moves the looper clock 200 ms, halfway through the 400 ms clip set above.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // A second tap mid-clip must restart it from position 0 and keep it playing.
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());

        // Pause must stop playback, and destroy must release the player, leaving it in the END
        // state.
        popupScreen.pause();
        assertFalse(player.isPlaying());
        popupScreen.stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
