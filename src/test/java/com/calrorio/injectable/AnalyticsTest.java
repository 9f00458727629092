/*
 * Robolectric tests of the analytics hits the app records in its component's tracker. Starting
 * HomeScreenActivity must first record a download and then the screen visits, and a trainer
 * connection and an injection must be recorded as events. Hits are compared as field maps built by
 * hit, so a hit matches only when it has exactly the listed fields and values.
 */
package com.calrorio.injectable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrorio.injectable.ui.ble.Trainer;
import com.calrorio.injectable.ui.home.HomeScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private static List<Map<String, String>> hits() {
        return ((LimbsApplication) TestSupport.app()).getApplicationComponent().tracker().getHits();
    }

    /**
     * Fields come in key and value pairs: hit("type", "event") gives {type=event}. An odd count
     * throws ArrayIndexOutOfBoundsException when the last key is read.
     */
    private static Map<String, String> hit(String... fields) {
        Map<String, String> hit = new java.util.LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            hit.put(fields[i], fields[i + 1]);
        }
        return hit;
    }

    @Test
    public void theStartTracksTheDownloadAndEachScreenAndFragmentItsVisit() {
        Robolectric.setupActivity(HomeScreenActivity.class);

        List<Map<String, String>> hits = hits();
        // The download must be the very first hit, while the screen hits are checked only for
        // presence, in any order.
        assertEquals("download", hits.get(0).get("type"));
        assertTrue(hits.toString(), hits.contains(hit("type", "screen", "path", "/window/homescreen",
                "title", "Shoulder Injection Trainer")));
        assertTrue(hits.toString(), hits.contains(hit("type", "screen", "path", "/window/settings/select_language",
                "title", "language_select")));
    }

    @Test
    public void aConnectionAndAnInjectionAreTrackedAsEvents() throws Exception {
        Trainer.phoneReady();
        Trainer trainer = new Trainer("Shoulder trainer", "00:11:22:33:44:55");
        trainer.connectInPracticeMode();

        // Site 4 is injected (state 1) and then reset (state 0). The reset must not add a second
        // inject hit, because exactly one is required below.
        trainer.notify(trainer.injectionSite, (byte) 4, (byte) 1);
        trainer.notify(trainer.injectionSite, (byte) 4, (byte) 0);

        List<Map<String, String>> hits = hits();
        assertTrue(hits.toString(), hits.contains(hit("type", "event", "category", "Shoulder trainer", "action", "connect")));
        Map<String, String> inject = hit("type", "event", "category", "Shoulder trainer", "action", "inject",
                "name", "site4", "value", "1.0");
        // count returns a long, so the expected 1 is widened and the long overload of assertEquals
        // compares them.
        assertEquals(hits.toString(), 1, hits.stream().filter(inject::equals).count());
    }
}
