package com.gallafen.first.widget.atuserview;

/**
 * Called when an @mention link is tapped, with the decoded user id.
 */
public interface AtUserLinkOnClickListener {
    void onClick(String uid);
}
