/*
 * Base for music list fragments whose data is refetched through reload().
 */
package com.gallafen.first.ui.roleedit.camera;

import com.gallafen.first.BaseFragment;

abstract class MusicItemFragment extends BaseFragment {

    abstract void reload();
}
