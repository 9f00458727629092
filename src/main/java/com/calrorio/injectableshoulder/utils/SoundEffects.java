/*
 * Plays two short sounds, a ping and an error tone, through a SoundPool, staying silent while
 * enabled is false. init must run before any play method, since soundPool is null until then.
 */
package com.calrorio.injectableshoulder.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.calrorio.injectableshoulder.R;

public class SoundEffects {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

        private SoundPool soundPool;
        private int pingId;
        private int errorId;

    public SoundEffects init(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // At most two sounds play at once; starting another stops a lower priority stream.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(audioAttributes)
                .build();
        // load runs asynchronously, so a play call made before loading ends may give no sound.
        pingId = soundPool.load(context, R.raw.ping, 1);
        errorId = soundPool.load(context, R.raw.error, 1);

        return this;
    }

        public void ping() {
            if(isEnabled()) {
                // Full volume on both channels, priority 1, no repeat, normal rate.
                soundPool.play(pingId, 1, 1, 1, 0, 1f);
            }
        }

        public void lowBatteryWarning() {
            if(isEnabled()) {
                soundPool.play(errorId, 1, 1, 1, 0, 1f);
            }
        }

        /**
         * Uses the same error sound as lowBatteryWarning.
         */
        public void disconnectWarning() {
            if(isEnabled()) {
                soundPool.play(errorId, 1, 1, 1, 0, 1f);
            }
        }
    }
