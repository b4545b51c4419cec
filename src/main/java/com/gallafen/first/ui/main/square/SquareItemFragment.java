/*
 * Abstract base fragment whose subclasses must implement reload().
 */
package com.gallafen.first.ui.main.square;

import com.gallafen.first.BaseFragment;

abstract class SquareItemFragment extends BaseFragment {

	abstract void reload();

}
