package com.gallafen.first.ui.main.home;

import com.gallafen.first.BaseFragment;

/**
 * Base of the home tab pages (hot, comic, column). Each page reloads its data on resume and on
 * the shared reload signal of its HomeViewModel.
 */
public abstract class HomeItemFragment extends BaseFragment {

    /**
     * Fetches the page's data again.
     */
    abstract void reload();
}
