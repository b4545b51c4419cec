/*
 * Base for search tab fragments that can be asked to reload their content.
 */
package com.gallafen.first.ui.topic;

import com.gallafen.first.BaseFragment;

abstract class SearchItemFragment extends BaseFragment {
    abstract void reload();
}
