/*
 * Loads a fixed set of raw audio clips into a SoundPool and plays them by enum name. init must run
 * before play, since it creates the pool and fills the map, and setEnabled mutes or unmutes every
 * later play call.
 */
package com.calrorio.injectable.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.calrorio.injectable.R;

import java.util.EnumMap;
import java.util.Map;

public class SoundEffects {
    private boolean enabled;
    private SoundPool soundPool;
    private Map<Sound, Integer> soundMap = new EnumMap<>(Sound.class);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public enum Sound {
        INJECT_GOOD,
        INJECT_BAD,
        LOW_BATTERY_WARNING,
        DISCONNECT_WARNING,
        ERROR
    }

    public SoundEffects() {
        this.enabled = true;
    }

    public SoundEffects init(Context ctx) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // At most two clips sound at once, so starting a third stops one that is already playing.
        soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(attributes)
                .build();
        int id;
        id = soundPool.load(ctx, R.raw.ping, 1);
        soundMap.put(Sound.INJECT_GOOD, id);
        id = soundPool.load(ctx, R.raw.badsite, 1);
        soundMap.put(Sound.INJECT_BAD, id);
        id = soundPool.load(ctx, R.raw.error, 1);
        soundMap.put(Sound.ERROR, id);
        // The disconnect and low-battery warnings reuse the error sample's id, so all three sound
        // alike.
        soundMap.put(Sound.DISCONNECT_WARNING, id);
        soundMap.put(Sound.LOW_BATTERY_WARNING, id);

        return this;
    }

    public void play(Sound s) {
        if (isEnabled()) {
            int id = soundMap.get(s);
            // Full volume on both channels, priority 1, loop 0 so the clip plays once, and normal
            // rate 1.
            soundPool.play(id, 1f, 1f, 1, 0, 1f);
        }
    }

    public void lowBatteryWarning() {
        play(Sound.LOW_BATTERY_WARNING);
    }

    public void disconnectWarning() {
        play(Sound.DISCONNECT_WARNING);
    }
}
