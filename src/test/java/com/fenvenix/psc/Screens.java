/*
 * Test helpers shared by the Robolectric tests. next turns the intent a screen last started into a
 * fully set-up activity of the expected class. clipsLast400Milliseconds sets media info for every
 * later clip, and row binds one list row through the list's own adapter.
 */
package com.fenvenix.psc;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Moves from screen to screen the way Android does: the next screen gets the intent that was started. */
class Screens {

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        // The intent is removed from the queue. When none is left it is null, and getComponent
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Robolectric's MediaPlayer plays any clip as 400 ms long; set before a data source is set. */
    static void clipsLast400Milliseconds() {
        // The provider is static and covers every player created later in the test.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                // Each clip is 400 ms long and is prepared with no delay.
                return new ShadowMediaPlayer.MediaInfo(400, 0);
            }
        });
    }

    /** The row at position i as the list's own adapter binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder skips layout, so any position can be read, whether it is
        // on screen or not.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }
}
