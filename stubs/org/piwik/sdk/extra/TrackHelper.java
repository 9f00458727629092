/*
 * Stand-in for the Piwik analytics SDK: builds screen, event and download hits and hands each to
 * a tracker as a map of its fields ("type" and the values that were set).
 */
package org.piwik.sdk.extra;

import org.piwik.sdk.Tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackHelper {

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public Download download() {
        return new Download();
    }

    public abstract static class BaseEvent {
        protected final Map<String, String> hit = new LinkedHashMap<>();

        BaseEvent(String type) {
            hit.put("type", type);
        }

        public void with(Tracker tracker) {
            tracker.track(hit);
        }
    }

    public static class Screen extends BaseEvent {
        Screen(String path) {
            super("screen");
            hit.put("path", path);
        }

        public Screen title(String title) {
            hit.put("title", title);
            return this;
        }
    }

    public static class EventBuilder extends BaseEvent {
        EventBuilder(String category, String action) {
            super("event");
            hit.put("category", category);
            hit.put("action", action);
        }

        public EventBuilder name(String name) {
            hit.put("name", name);
            return this;
        }

        public EventBuilder value(Float value) {
            hit.put("value", String.valueOf(value));
            return this;
        }
    }

    /**
     * Each with() call here adds another download hit. The real SDK records a download only once
     * per app version unless it is forced.
     */
    public static class Download extends BaseEvent {
        Download() {
            super("download");
        }

        public Download identifier(DownloadTracker.Extra extra) {
            hit.put("identifier", extra.buildExtraIdentifier());
            return this;
        }
    }
}
