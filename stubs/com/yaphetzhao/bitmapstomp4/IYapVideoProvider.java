// Stand-in for bitmapstomp4's IYapVideoProvider (com.yaphetzhao.bitmapstomp4): the frames to encode and
// the progress callback (1.0 = done).
package com.yaphetzhao.bitmapstomp4;

public interface IYapVideoProvider<T> {

    int size();

    T next();

    void progress(float progress);
}
