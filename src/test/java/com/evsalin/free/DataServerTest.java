/*
 * Checks the cache reply of DataServer.getDay, and that getDay and getMatch both give null when
 * the connection drops before the promised body is complete.
 */
package com.evsalin.free;

import android.content.Context;

import com.dranemex.loaders.DataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataServerTest {
    @Test
    public void sameCacheIdGivesCacheOnlyWhileTheListHoldsRows() throws Exception {
        Host.start();
        Context context = RuntimeEnvironment.getApplication();
        // The first load of day 0 with cache id 0 returns the whole list, beginning with a row of
        // type dt.
        assertTrue(DataServer.getDay(0, 0, context).startsWith("[{\"row_type\":\"dt\""));
        // The same day asked again with cache id 5 right after that load gets the bare word cache
        // instead of rows.
        assertEquals("cache", DataServer.getDay(0, 5, context));
        assertTrue(DataServer.getDay(0, 0, context).startsWith("["));
        assertTrue(DataServer.getDay(1, 5, context).startsWith("["));
        // After a load of another day, the same day 0 and id 5 pair brings a full list back, not
        // cache.
        assertTrue(DataServer.getDay(0, 5, context).startsWith("["));
    }

    @Test
    public void connectionLostPartwayGivesNoBody() throws Exception {
        Host.start();
        Context context = RuntimeEnvironment.getApplication();
        // 100 bytes promised, 13 sent
        Host.withDataServiceAnswering(100, "[{\"row_type\":", () -> {
            // A truncated body makes both calls return null rather than a partial string.
            assertNull(DataServer.getDay(0, 0, context));
            assertNull(DataServer.getMatch("5001", context));
        });
    }
}
