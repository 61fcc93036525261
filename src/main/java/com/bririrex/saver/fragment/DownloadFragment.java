/*
 * Reuses the listing of StatusFragment, pointed at the save folder, and lists again whenever its
 * page becomes visible, so a copy made on the status tab shows up.
 */
package com.bririrex.saver.fragment;

import android.view.View;
import android.widget.ListView;

/**
 * Lists the saved files of the "type" argument, and lists them again each time its tab becomes
 * the visible one. A tap does nothing.
 */
public class DownloadFragment extends StatusFragment {

    public DownloadFragment() {
        folder = SAVE_FOLDER;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists getView is null; the first listing then comes from onViewCreated.
        if (isVisibleToUser && getView() != null) {
            load();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
    }
}
