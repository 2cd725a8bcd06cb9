/*
 * Checks that the history screen titles itself with a fixed date and lists that day's events,
 * newest year first.
 */
package com.ralrobex.smalltoolslibrary;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @Test
    public void listsTheDaysEventsNewestFirst() {
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class);
        // today is set on the unstarted instance before setup, so onCreate reads the fixed date
        // instead of the clock.
        controller.get().today.set(2026, Calendar.JULY, 20);
        HistoryActivity activity = controller.setup().get();
        assertEquals("历史上的今天 · 7月20日", ((TextView) activity.findViewById(R.id.history_title)).getText().toString());
        ListAdapter events = ((ListView) activity.findViewById(R.id.history_list)).getAdapter();
        // Three events are listed; item 0 is from 1976 and item 2 from 1944, so the order runs
        // from newest to oldest year.
        assertEquals(3, events.getCount());
        assertEquals("1976年  海盗 1 号探测器在火星着陆", events.getItem(0));
        assertEquals("1944年  施陶芬贝格刺杀希特勒未遂", events.getItem(2));
    }
}
