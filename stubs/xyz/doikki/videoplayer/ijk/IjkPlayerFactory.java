// Replacement for dkplayer's IjkPlayerFactory (xyz.doikki.videoplayer.ijk), written from the app's
// callers: the ijk player needs native code, so the factory hands on to the served dkplayer-java
// AndroidMediaPlayerFactory (android.media.MediaPlayer).
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class IjkPlayerFactory extends AndroidMediaPlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
