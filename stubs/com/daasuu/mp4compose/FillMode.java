// Stand-in for mp4compose's FillMode (com.daasuu.mp4compose): how frames fit the output size (the app
// uses PRESERVE_ASPECT_FIT).
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
