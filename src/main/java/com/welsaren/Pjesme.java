package com.welsaren;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The songs screen: lists the recordings from the folder MainActivity.RecordButton writes them to,
 * and plays the one that is tapped.
 */
public class Pjesme extends Activity {

  public File recordingsFolder;
  public List<String> recordings = new ArrayList<>();
  public MediaPlayer songPlayer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The same folder RecordButton uses: the external cache directory from API 30, the "Rap Beat
    // Dropper" folder at the root of external storage below that.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      recordingsFolder = getExternalCacheDir();
    } else {
      recordingsFolder = new File(Environment.getExternalStorageDirectory() + "/Rap Beat Dropper");
    }

    String[] names = recordingsFolder == null ? null : recordingsFolder.list();
    if (names != null) {
      Arrays.sort(names);
      for (String name : names) {
        if (name.endsWith(".wav")) {
          recordings.add(name);
        }
      }
    }

    ListView songList = new ListView(this);
    songList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, recordings));
    songList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        playSong(new File(recordingsFolder, recordings.get(position)).getAbsolutePath());
      }
    });
    setContentView(songList);
  }

  /**
   * Stops the song that is playing, if any, and plays the file at path.
   */
  public final void playSong(String path) {
    stopSongPlayer();
    songPlayer = new MediaPlayer();
    try {
      songPlayer.setDataSource(path);
      songPlayer.prepare();
      songPlayer.start();
    } catch (IOException e) {
      e.printStackTrace();
      songPlayer.release();
      songPlayer = null;
    }
  }

  public final void stopSongPlayer() {
    if (songPlayer != null) {
      songPlayer.stop();
      songPlayer.release();
      songPlayer = null;
    }
  }

  @Override
  public void onPause() {
    stopSongPlayer();
    super.onPause();
  }
}
