/*
 * Gives engine listeners empty defaults for four callbacks, so a subclass overrides only the ones
 * it needs; @Keep stops code shrinking from removing or renaming these methods.
 */
package com.bytedance.sdk.ttplayer.player;

import android.view.Surface;

import androidx.annotation.Keep;

import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.SARChangeListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineListener;

abstract class TTListenerWrapper
        implements SARChangeListener, VideoEngineListener {
    public TTListenerWrapper() {
    }

    @Override
    @Keep
    public void onFirstAVSyncFrame(TTVideoEngine engine) {
    }

    @Override
    @Keep
    public void onRefreshSurface(TTVideoEngine engine) {
    }

    @Override
    @Keep
    public int onSetSurface(TTVideoEngine engine, VideoSurface videoSurface, Surface surface) {
        // Default result when a subclass does not override this method; both surfaces passed in
        // are ignored.
        return 0;
    }

    @Override
    @Keep
    public void onVideoSecondFrame(TTVideoEngine engine) {
    }
}
