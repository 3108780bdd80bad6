package com.evsalin.free;

import android.os.AsyncTask;
import android.widget.SpinnerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    MainActivity open() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitUntil(() -> activity.tempTask.getStatus() == AsyncTask.Status.FINISHED);
        return activity;
    }

    @Test
    public void startsWithLayoutSpinnerAndMatchList() throws Exception {
        open();
        assertNotNull(activity.findViewById(R.id.main_lv_matches));
        SpinnerAdapter spinner = activity.spinner_adapter;
        assertEquals("Today", spinner.getItem(0));
        assertEquals("Tomorrow", spinner.getItem(1));
        assertEquals("Yesterday", spinner.getItem(2));
        assertEquals("Pick a date", spinner.getItem(3));
        assertEquals("Settings", spinner.getItem(4));
        assertTrue(activity.lv_matches.getAdapter().getCount() > 0);
    }
}
