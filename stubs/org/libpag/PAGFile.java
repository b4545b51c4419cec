// Stand-in for libpag's PAGFile (org.libpag): a PAG animation file, kept by path with its replaced images;
// nothing is decoded. Load returns null when the file does not exist, as a failed load does.
package org.libpag;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PAGFile {

    private final String path;
    private final Map<Integer, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    public void replaceImage(int editableIndex, PAGImage image) {
        images.put(editableIndex, image);
    }

    public String getPath() {
        return path;
    }
}
