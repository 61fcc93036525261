/*
 * Lists the files in a folder under external storage whose names end in .mp4 when the "type"
 * argument is "video", or in .jpg otherwise, and copies a tapped file into the save folder. load
 * runs once the view exists and sets a fresh adapter on each call. Subclasses reuse the listing by
 * changing folder.
 */
package com.bririrex.saver.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Lists the statuses of the "type" argument, .jpg for "image" and .mp4 for "video". A tap saves a
 * copy.
 */
public class StatusFragment extends ListFragment {
    static final String SAVE_FOLDER = "Saver";
    /**
     * Path relative to the external storage root; DownloadFragment replaces it with SAVE_FOLDER in
     * its constructor.
     */
    String folder = "WhatsApp/Media/.Statuses";

    static File dir(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load();
    }

    void load() {
        // Arguments must be set; any type other than "video", null included, selects .jpg.
        final String end = "video".equals(getArguments().getString("type")) ? ".mp4" : ".jpg";
        String[] names = dir(folder).list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(end);
            }
        });
        // list gives null when the folder is missing or unreadable, so an empty list is shown
        // then.
        setListAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                names == null ? new String[0] : names));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        String name = (String) l.getItemAtPosition(position);
        File saved = dir(SAVE_FOLDER);
        saved.mkdirs();
        try {
            // Overwrites a file of the same name in the save folder; on failure no toast appears.
            Files.copy(new File(dir(folder), name).toPath(), new File(saved, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            Toast.makeText(getContext(), "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
