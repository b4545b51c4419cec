/*
 * Base for mine-tab list pages; subclasses refetch their data in reload.
 */
package com.gallafen.first.ui.main.mine;

import com.gallafen.first.BaseFragment;

abstract class MineItemFragment extends BaseFragment {

    abstract void reload();
}
