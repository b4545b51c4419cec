/*
 * Base for music list fragments; each subclass implements reload to refetch its data.
 */
package com.gallafen.first.ui.main.videoclips.music;

import com.gallafen.first.BaseFragment;

abstract class MusicItemFragment extends BaseFragment {
    abstract void reload();
}
