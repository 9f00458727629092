/*
 * Stand-in for the Piwik analytics SDK: a tracker that keeps every hit it is given, in order, and
 * sends nothing.
 */
package org.piwik.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final TrackerConfig config;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    Tracker(TrackerConfig config) {
        this.config = config;
    }

    public void track(Map<String, String> hit) {
        hits.add(hit);
    }

    /**
     * The hits tracked so far, oldest first.
     */
    public List<Map<String, String>> getHits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }
}
