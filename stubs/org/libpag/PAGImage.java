// Stand-in for libpag's PAGImage (org.libpag): an image to put into a PAG slot, by file path. (The served
// libpag loads native code, so it is not used.)
package org.libpag;

public class PAGImage {

    private final String path;

    private PAGImage(String path) {
        this.path = path;
    }

    public static PAGImage FromPath(String path) {
        return new PAGImage(path);
    }
}
