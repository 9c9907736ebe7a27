/*
 * Robolectric tests of ChapterFourMenu and the screens it opens: the script choice, the cover for
 * each locale, the exit dialog, the menu items, Up on every screen, and asset images. Each test
 * builds a fully resumed menu with openMenu and follows what it starts through Screens.next, so
 * the next screen gets the menu's own intent and extras. Preferences start empty in each test, so
 * a new menu first checks radio1.
 */
package com.fenvenix.psc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenvenix.psc4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterFourMenuTest {

    private ChapterFourMenu openMenu() {
        return Robolectric.buildActivity(ChapterFourMenu.class).setup().get();
    }

    @Test
    public void chosenScriptIsSavedAndCheckedOnTheNextOpen() {
        ChapterFourMenu menu = openMenu();
        assertTrue(((RadioButton) menu.findViewById(R.id.radio1)).isChecked());

        ((RadioButton) menu.findViewById(R.id.radio2)).setChecked(true);
        // Checking radio2 alone saves its label; no other button is pressed.
        assertEquals(menu.getString(R.string.radio_button_2),
                ChapterFourMenu.readFromPreferences(menu, "LANGUAGE_SELECTION_STATE", ""));
        // A second menu reads the saved label back and checks the matching button.
        assertTrue(((RadioButton) openMenu().findViewById(R.id.radio2)).isChecked());

        // A label saved under another locale is not the first label, so it checks the second button.
        ChapterFourMenu.saveToPreferences(menu, "LANGUAGE_SELECTION_STATE", "Simplified");
        assertTrue(((RadioButton) openMenu().findViewById(R.id.radio2)).isChecked());
    }

    /**
     * The zh-rTW qualifier makes resources resolve for Traditional Chinese in Taiwan.
     */
    @Test
    @Config(qualifiers = "zh-rTW")
    public void traditionalLocaleShowsTheTraditionalCover() {
        Drawable background = openMenu().findViewById(R.id.bgImage).getBackground();
        // getCreatedFromResId names the drawable resource the background was loaded from.
        assertEquals(R.drawable.book_cover_tw, shadowOf(background).getCreatedFromResId());
    }

    @Test
    public void defaultLocaleKeepsTheDefaultCover() {
        Drawable background = openMenu().findViewById(R.id.bgImage).getBackground();
        assertEquals(R.drawable.book_cover, shadowOf(background).getCreatedFromResId());
    }

    @Test
    public void backAsksBeforeLeaving() {
        ChapterFourMenu menu = openMenu();
        // Back shows a dialog instead of finishing, and its negative button must leave the menu
        // open.
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Button clicks dismiss the dialog through a message on the main looper, which must run
        // before isShowing is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void requirementAndAttentionItemsShowTheirText() {
        ChapterFourMenu menu = openMenu();
        shadowOf(menu).clickMenuItem(R.id.chapter_four_menu_requirement);
        PopupAttentionAndReq requirement = Screens.next(menu, PopupAttentionAndReq.class).get();
        assertEquals(menu.getString(R.string.requirement_text),
                ((TextView) requirement.findViewById(R.id.attentionReqText)).getText().toString());
        assertEquals(menu.getString(R.string.menu_requirement), requirement.getTitle().toString());

        // getNextStartedActivity removes each intent it returns, so this call gets the second
        // start, not the first.
        shadowOf(menu).clickMenuItem(R.id.chapter_four_menu_attention);
        PopupAttentionAndReq attention = Screens.next(menu, PopupAttentionAndReq.class).get();
        assertEquals(menu.getString(R.string.attention_text),
                ((TextView) attention.findViewById(R.id.attentionReqText)).getText().toString());
    }

    @Test
    public void sourcesItemListsOneCardPerAuthorInTheChosenScript() {
        ChapterFourMenu menu = openMenu();
        // Both scripts are tried in one menu; each check saves the label that the author list then
        // receives.
        for (int radioButton : new int[]{R.id.radio1, R.id.radio2}) {
            ((RadioButton) menu.findViewById(radioButton)).setChecked(true);
            shadowOf(menu).clickMenuItem(R.id.chapter_four_menu_source);
            RecyclerView authors = Screens.next(menu, AuthorListActivity.class).get().findViewById(R.id.authorList);

            // There is one author row per essay, 60 in each script, and the first rows differ only
            // in 号 and 號.
            assertEquals(60, authors.getAdapter().getItemCount());
            String first = ((TextView) Screens.row(authors, 0)).getText().toString();
            assertEquals(radioButton == R.id.radio1 ? "作品01号 茅盾" : "作品01號 茅盾", first);
        }
    }

    @Test
    public void upClosesEveryScreenThatAnswersIt() {
        // PopupWordActivity sets a clip as its data source, and Robolectric's media player needs
        // media info for it.
        Screens.clipsLast400Milliseconds();
        // One intent holds every extra that any of these screens reads, and each screen gets its
        // own copy.
        Intent extras = new Intent().putExtra("LANGUAGE_SELECTION_STATE", "简体字")
                .putExtra("CHOSEN_ESSAY_FROM_LIST", "作品01号《白杨礼赞》").putExtra("CHOSEN_MP3_FILE", "word.mp3");
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(ChapterFourMenu.class, AuthorListActivity.class,
                PopupAttentionAndReq.class, EssayListActivity.class, EssayDetailActivity.class, PopupWordActivity.class)) {
            AppCompatActivity activity = Robolectric.buildActivity(screen, new Intent(extras)).setup().get();
            // Every screen but the first one shows the Up arrow, from its parent in the manifest.
            int options = activity.getSupportActionBar().getDisplayOptions();
            // The screen name is the failure message, so a failing assertion tells which screen
            // shows the Up arrow wrongly.
            assertEquals(screen.getSimpleName(), screen != ChapterFourMenu.class, (options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void assetImageIsDecodedAtHalfSize() throws IOException {
        Drawable image = ChapterFourMenu.getAssetImage(RuntimeEnvironment.getApplication(), "cover.png");
        assertEquals(32, image.getIntrinsicWidth());
        assertEquals(16, image.getIntrinsicHeight());
        // A missing asset must surface as IOException, not as a null drawable.
        try {
            ChapterFourMenu.getAssetImage(RuntimeEnvironment.getApplication(), "missing.png");
            fail("a missing asset must throw IOException");
        } catch (IOException expected) {
        }
    }
}
