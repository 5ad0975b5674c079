package com.welsaren;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import b.d.a.d_2;

import c.b.b.b.a.e;
import c.b.b.b.a.k;
import c.b.b.b.e.a.eo2;
import c.b.b.b.e.a.fo2;
import c.b.b.b.e.a.go2;
import c.b.b.b.e.a.l0;
import c.b.b.b.e.a.ql2;
import c.b.b.b.e.a.ta;
import c.b.b.b.e.a.za;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in one named public field per pad, player or flag rather than in collections. A
 * change to the pad count therefore touches the fields, the touch listeners, the animate, bind and
 * stop methods alike. onCreate builds everything, onPause stops every sound, and onDestroy ends a
 * running take and releases the pool and the reload chain.
 */
public class MainActivity extends Activity {

  /**
   * Sample ids returned by soundPool.load, one per one-shot pad; padSoundListener plays soundId1
   * to soundId24 for pads b1 to b24. Each load method overwrites one slice of them (1–4, 5–12 or
   * 13–24), so a pad plays whatever was loaded last for its slot. Until a load assigns one, a
   * field holds the int default 0.
   */
  public int soundId1;  public int soundId2; public int soundId3;  public int soundId4;
  public int soundId5;  public int soundId6; public int soundId7;  public int soundId8;
  public int soundId9;  public int soundId10;public int soundId11; public int soundId12;
  public int soundId13; public int soundId14;public int soundId15; public int soundId16;
  public int soundId17; public int soundId18;public int soundId19; public int soundId20;
  public int soundId21; public int soundId22;public int soundId23; public int soundId24;

  /**
   * True while the matching padNNPlayer is looping. Every loop listener starts a new player when
   * the flag is false and calls stopPadNN when it is true. Only stopPadNN sets a flag back to
   * false.
   */
  public boolean pad25Active = false;
  public boolean pad26Active = false;
  public boolean pad27Active = false;
  public boolean pad28Active = false;
  public boolean pad29Active = false;
  public boolean pad30Active = false;
  public boolean pad31Active = false;
  public boolean pad32Active = false;

   /**
    * Buttons looked up in onCreate from ids b1 to b32. Pads 1–4 follow the kick menu, 5–12 the
    * drum menu, 13–24 the effects menu and 25–32 the atmosphere menu, as the animate and bind
    * methods show.
    */
   public Button pad1;public Button pad2;public Button pad3;public Button pad4;public Button pad5;public Button pad6;
   public Button pad7; public Button pad8;public Button pad9; public Button pad10;public Button pad11;public Button pad12;
   public Button pad13;public Button pad14;
   public Button pad15; public Button pad16;public Button pad17; public Button pad18;public Button pad19;public Button pad20;
   public Button pad21; public Button pad22;public Button pad23; public Button pad24;public Button pad25;public Button pad26;
   public Button pad27;public Button pad28;public Button pad29; public Button pad30;public Button pad31;public Button pad32;
   /**
    * Each of these three stops loops and recorded playback before opening its dialog or external
    * page.
    */
   public Button starButton;
   public Button tubeButton;
   public Button moreAppsButton;


   /**
    * Category buttons: bass, atmosphere, drums and effects each open their own context menu.
    * myMusicButton opens the Pjesme screen, and actionsButton either opens the record menu or
    * stops recorded playback.
    */
   public Button myMusicButton;
   public Button bassButton;
   public Button atmosfereButton;
   public Button drumsButton;
   public Button effectsButton;
   public Button proButton;
   public Button actionsButton;
   /**
    * Its background image shows the recording state: pause while recording, rec otherwise.
    * RecordButton switches the image only after start or stop has gone through.
    */
   public Button recordButton;
   /**
    * Set only by playRecording. Cleared by playRecording and by the actions-button stop path.
    */
   public boolean isPlayingRecording;
   /**
    * One player per loop pad, null while the pad is idle. The listeners and stopPadNN keep the
    * player, the active flag and the pad image in step.
    */
   public MediaPlayer pad27Player;
   public MediaPlayer pad26Player;
   public MediaPlayer pad28Player;
   public MediaPlayer pad29Player;
   public MediaPlayer pad30Player;
   public MediaPlayer pad31Player;
   public MediaPlayer pad32Player;
   public MediaPlayer pad25Player;
   /**
    * Shared by two sounds: the recorded file in playRecording and the profx2 clip in
    * showProPrompt. showProPrompt calls stopRecordingPlayer before reusing it, so a running
    * recording playback ends when the prompt opens.
    */
   public MediaPlayer recordingPlayer;

   /**
    * True between a successful start and the next stop in RecordButton. It decides which half of
    * RecordButton runs on a tap.
    */
   public boolean isRecording = false;
   /**
    * Path of the newest recording, set whenever RecordButton builds a recorder. Because it is
    * static, it outlives a single activity instance within the same process. playRecording,
    * shareRecordFile and saveAsRingtone all read it.
    */
   public static String recordingPath;
   /**
    * Set from onRequestPermissionsResult. While it is true, the record and my-music buttons only
    * ask for permissions again instead of acting.
    */
   public boolean permissionDenied = false;

   /**
    * Loaded once in onCreate and shared by every view that animates. All pads in a group start the
    * same translateAnimation instance, so the group moves as one.
    */
   public static Animation translateAnimation;
   public static Animation alphaAnimation;


   /**
    * Set when opening the songs screen waits on interstitialAd. The g() of interstitialAd's
    * listener opens Pjesme when it is true and then clears it.
    */
   public Boolean pendingSongsOpen = false;
   /**
    * Created in onCreate. Its a() gates the f() call in showInterstitialAd and in the my-music
    * handler.
    */
   public k interstitialAd;
   /**
    * Stands in front of the share and ringtone actions. Its listener's g() finishes whichever one
    * pendingShare selects.
    */
   public k secondInterstitialAd;
   /**
    * True from shareRecord until shareRecordFile has launched the chooser. While it is false, the
    * listener of secondInterstitialAd sets the ringtone instead of sharing.
    */
   public boolean pendingShare = false;
   /**
    * Null whenever no recorder exists. RecordButton builds one on the tap that finds it null and
    * nulls it after release, so each recording gets a fresh recorder and a fresh path.
    */
   public MediaRecorder mediaRecorder;

   /**
    * Holds every one-shot sample for pads 1–24. It is released in onDestroy.
    */
   public SoundPool soundPool;

   /**
    * Created anew by each g() of interstitialAd's listener. onDestroy removes its pending
    * callbacks.
    */
   public Handler adHandler;

   /**
    * Result of the single connectivity check in onCreate; it is not refreshed later.
    */
   public Boolean hasInternet = false;


  /**
   * Returns true only when RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are both already granted.
   * Otherwise it asks for just the missing ones under request code 1 and returns false at once.
   * The user's answer arrives later in onRequestPermissionsResult, which sets permissionDenied.
   */
  public final boolean requestAudioPermissions() {
    // Anything other than PERMISSION_GRANTED counts as missing.
    int recordPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
    int writePermission  = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    // Only missing permissions are added. With RECORD_AUDIO granted and storage not, for example,
    // the request holds one entry.
    List<String> permissions = new ArrayList<>();
    if (recordPermission != PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.RECORD_AUDIO);
    }
    if (writePermission != PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    if (!permissions.isEmpty()) {
      // The list is copied into a String array sized to its count, which is the form
      // requestPermissions takes.
      String[] permissionsArray = permissions.toArray(new String[permissions.size()]);
      // Below M, ActivityCompat requests nothing for an activity that is not an
      // OnRequestPermissionsResultCallback, but false is still returned.
      ActivityCompat.requestPermissions(this, permissionsArray, PERMISSION_CALLBACK_CONSTANT);
      return false;
    }
    return true;
  }

 /**
  * Toggles microphone recording. A tap with isRecording false builds a recorder if none exists,
  * then prepares and starts it. A tap with isRecording true stops, releases and drops the
  * recorder, then calls showInterstitialAd. The two API branches differ in where the file goes:
  * from API 30 it goes to the app's external cache directory, and below that to a Rap Beat Dropper
  * folder at the root of external storage.
  */
 public void RecordButton(View view) {

   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
     // While permissions stay refused, the tap only asks again and builds no recorder.
     if (permissionDenied) {
       requestAudioPermissions();
     } else if (mediaRecorder == null) {
       recordingPath = getExternalCacheDir().getAbsolutePath();
       // Whole seconds since the epoch, so a timestamp of N yields <cache dir>/Rap Beat
       // DropperN.wav. Two recorders built within the same second therefore share one path.
       Long timestamp = System.currentTimeMillis() / 1000;
       recordingPath = recordingPath + "/Rap Beat Dropper" + timestamp.toString() + ".wav";

       // The setters follow MediaRecorder's required order: audio source first, then output
       // format, then output file and encoder settings, all before prepare. Setting the encoder or
       // output file before the format would throw IllegalStateException.
       mediaRecorder = new MediaRecorder();
       mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
       mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
       mediaRecorder.setOutputFile(recordingPath);
       mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
       // 96000 bit/s AAC at 44100 Hz. One minute of recording carries about 96000 × 60 / 8 =
       // 720000 bytes of audio data.
       mediaRecorder.setAudioEncodingBitRate(96000);
       mediaRecorder.setAudioSamplingRate(44100);
     }

     // isRecording false starts a take; true ends it in the else branch.
     if (!isRecording) {
       try {


         requestAudioPermissions();
         // prepare must come before start. If either throws, the catch leaves isRecording false
         // and the rec image in place, and the recorder built above is kept for the next tap.
         mediaRecorder.prepare();
         mediaRecorder.start();
         // actionsButton is disabled in onCreate. It is enabled only once a recording has started,
         // which assigns recordingPath before the play, ringtone and share actions can be reached.
         actionsButton.setEnabled(true);
         // State and image change only after start returns, so a failed start leaves the screen
         // showing not-recording.
         Toast.makeText(this, "Recording start", Toast.LENGTH_SHORT).show();
         isRecording = true;
         recordButton.setBackgroundResource(R.mipmap.pause);

       } catch (Exception e) {
         e.printStackTrace();

       }
     } else {
       try {

         // stop must come before release. The field is then nulled so the next tap builds a fresh
         // recorder with a new timestamped path. stop throws when no audio has arrived yet (a tap
         // right after start); the recorder is released all the same.
         try {
           mediaRecorder.stop();
         } catch (RuntimeException e) {
           e.printStackTrace();
         }

         mediaRecorder.release();
         mediaRecorder = null;
         Toast.makeText(this, "Recording finished", Toast.LENGTH_SHORT).show();
         // Loop pads and recorded playback are stopped after every take, before isRecording is
         // cleared.
         stopAllPlayers();
         stopRecordingPlayer();
         isRecording = false;
         // The a() check and f() call of interstitialAd run after every finished take.
         showInterstitialAd();
         recordButton.setBackgroundResource(R.mipmap.rec);



       } catch (Exception e) {
         e.printStackTrace();

       }
     }
   }
   else{


     // Below API 30 the same flow runs, but the file goes into a shared folder on external
     // storage.
     if (permissionDenied) {
       requestAudioPermissions();
     } else if (mediaRecorder == null) {
       File exportDir = new File(Environment.getExternalStorageDirectory() + "/Rap Beat Dropper");
       // The folder is created on the first take; later takes find it and skip mkdir. Below API
       // 30, myMusicButton checks this same folder.
       if (!exportDir.exists()) {
         exportDir.mkdir();
       }


       // The resulting path is <external storage>/Rap Beat Dropper/Rap Beat DropperN.wav for a
       // timestamp of N seconds.
       recordingPath = Environment.getExternalStorageDirectory() + "/Rap Beat Dropper";
       Long timestamp = System.currentTimeMillis() / 1000;
        recordingPath = recordingPath + "/Rap Beat Dropper" + timestamp.toString() + ".wav";

       // Same recorder settings and order as in the API 30 branch.
       mediaRecorder = new MediaRecorder();
       mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
       mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
       mediaRecorder.setOutputFile(recordingPath);
       mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
       mediaRecorder.setAudioEncodingBitRate(96000);
       mediaRecorder.setAudioSamplingRate(44100);
     }

     if (!isRecording) {
       try {


         requestAudioPermissions();
         mediaRecorder.prepare();
         mediaRecorder.start();
         actionsButton.setEnabled(true);
         Toast.makeText(this, "Recording start", Toast.LENGTH_SHORT).show();
         isRecording = true;
         recordButton.setBackgroundResource(R.mipmap.pause);
       } catch (Exception e) {
         e.printStackTrace();

       }
     } else {
       try {

         try {
           mediaRecorder.stop();
         } catch (RuntimeException e) {
           e.printStackTrace();
         }

         mediaRecorder.release();
         mediaRecorder = null;
         Toast.makeText(this, "Recording finished", Toast.LENGTH_SHORT).show();
         // Unlike the API 30 branch, recorded playback is not stopped here; only the loop pads
         // are.
         stopAllPlayers();
         isRecording = false;
         showInterstitialAd();
         recordButton.setBackgroundResource(R.mipmap.rec);

       } catch (Exception e) {
         e.printStackTrace();

       }
     }

   }

  }

  /**
   * Calls interstitialAd.f() only when interstitialAd.a() returns true; otherwise it does nothing.
   * It is reached after each finished take, after recorded playback is stopped from the action
   * menu, and from the intro dialog's OK button.
   */
  public void showInterstitialAd() {
    if (interstitialAd.a()) {  interstitialAd.f();}

  }


  /**
   * Sets up the whole screen in one pass: window flags and layout, analytics and the settings
   * block, the VM policy, the permission request, a connectivity check with dialogs, the
   * interstitial objects and their listeners, then every button, the sample pool, the default
   * samples and the pad listeners. Handlers attached here run only after onCreate returns, which
   * is why click listeners may use animations loaded further down.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Only navigation hiding is set before the layout. From KitKat on, the full immersive set
    // below replaces it, and onWindowFocusChanged sets it again.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_main);
    View decorView = getWindow().getDecorView();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Immersive full-screen layout
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    // getInstance is called for its side effect; the returned instance is not kept.
    FirebaseAnalytics.getInstance(this);

    // Mobile Ads SDK initialization
    fo2 adsSettings = fo2.c();
    // The block runs only while d and e are both false, and it sets d first inside the lock. When
    // c() hands back the same object, a later onCreate skips the block. A RemoteException from any
    // call inside is passed to d_2.A1 and ends the block with d already true.
    synchronized (adsSettings.b_4) {
      if (!adsSettings.d && !adsSettings.e) {
        adsSettings.d = true;
        try {
          // ta.b is created only when still null, so one instance is reused across calls.
          if (ta.b == null) {
            ta.b = new ta();
          }
          ta.b.a(this, "ca-app-pub-0000000000000000~0000000000");
          adsSettings.b(this);
          adsSettings.c_4.x4(new za());
          adsSettings.c_4.A0();
          adsSettings.c_4.q6("ca-app-pub-0000000000000000~0000000000", new c.b.b.b.c.b_2<>(new eo2(adsSettings, this)));
          l0.a(this);
          // go2 is stored in h, with the message passed to d_2.I1, only when ql2.j.f.a(l0.a3) is
          // false and adsSettings.a() does not end in "0".
          if (!ql2.j.f.a(l0.a3).booleanValue() && !adsSettings.a().endsWith("0")) {
            d_2.I1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
            adsSettings.h = new go2(adsSettings);
          }
        } catch (RemoteException ex) {
          d_2.A1("MobileAdsSettingManager initialization failed", ex);
        }
      }
    }

    // A VmPolicy from an empty builder replaces whatever VM policy was set, so no VM checks stay
    // active for the process from here on.
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());





    // From API 23 the permission request appears at launch. Earlier versions grant permissions at
    // install time, and RecordButton still calls requestAudioPermissions on every start.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      requestAudioPermissions();
    }


    // Scans every network the ConnectivityManager reports and stops at the first one in CONNECTED
    // state. A null manager or a null array leaves isConnected false, so the warning dialog then
    // opens.
    ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    boolean isConnected = false;
    if (connectivityManager != null) {
      NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
      if (info != null) {
        for (int i = 0; i < info.length; i++) {
          if (info[i].getState() == NetworkInfo.State.CONNECTED) {
            isConnected = true;
            break;
          }
        }
      }
    }
    hasInternet = isConnected;
    // The warning appears only when no network was found.
    if (!hasInternet) {
      showInfoDialog(this, "No Internet Connection!",
      "Please check your internet connection\nor get Rap Beat Droper Pro !!");
    }


    // The intro dialog cannot be closed with back or an outside tap. OK is its only exit, and OK
    // goes through showInterstitialAd. Without a network this dialog is created after the warning
    // dialog, so both are open at once.
    new AlertDialog.Builder(this)

      .setMessage("*** Use Headphones for best effect!!\n  ** Share music loops!!\n    * Make Ringtones!! ")

      .setCancelable(false)

      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {

          showInterstitialAd();
        }
      })

      .setIcon(R.mipmap.ikona)

      .setTitle("Rap Beat Dropper:")
      .show();

    /** ads */
    AdView adView = findViewById(R.id.adView);
    e bannerRequest = new e(new e.a_2());
    adView.a(bannerRequest);
    e bannerRequest1 = new e(new e.a_2());
    adView.a(bannerRequest1);


    // interstitialAd is constructed with this activity, given a unit string through d and passed a
    // request through b, all before its listener is attached further down.
    interstitialAd = new k(this);
    interstitialAd.d("ca-app-pub-0000000000000000/0000000000");


    interstitialAd.b(new e(new e.a_2()));



    //for recording
    secondInterstitialAd = new k(this);
    secondInterstitialAd.d("ca-app-pub-0000000000000000/0000000000");
    secondInterstitialAd.b(new e(new e.a_2()));
    secondInterstitialAd.b(bannerRequest1);


    // The listener's g() passes a fresh request to b and then finishes the deferred share or
    // ringtone action. C() does nothing.
    secondInterstitialAd.c(new c.b.b.b.a.c_2() {
      @Override
      public void C() {
      }

      @Override
      public void g() {
        // Load the next interstitial.
        secondInterstitialAd.b(new e(new e.a_2()));

        // pendingShare decides the action. shareRecord sets it before calling f(), while the
        // ringtone menu item leaves it false.
        if (pendingShare) {
          shareRecordFile();
        } else {
          saveAsRingtone();
        }
      }
    });

    interstitialAd.b(bannerRequest);

    // g() of this listener finishes the deferred my-music action and restarts the 90 s chain
    // described below.
    interstitialAd.c(new c.b.b.b.a.c_2() {
      @Override
      public void C() {
      }

      @Override
      public void g() {
        // Opens the songs screen only when a my-music tap deferred it. The flag is then cleared so
        // later g() calls do not open the screen again.
        if (pendingSongsOpen) {
          Intent intent = new Intent(MainActivity.this, Pjesme.class);
          MainActivity.this.startActivity(intent);
          pendingSongsOpen = false;
        }



        // Each g() call creates a new Handler and a new self-reposting runnable. The earlier chain
        // is removed first, so one reload every 90 000 ms (90 s) runs; onDestroy removes the last.
        if (adHandler != null) adHandler.removeCallbacksAndMessages(null);
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            // The runnable reposts itself before loading. A new interstitialAd request is
            // therefore made every 90 s until the chain is removed.
            adHandler.postDelayed(this, 90000);

            interstitialAd.b(new e(new e.a_2()));
          }
        }, 90000);
      }
    });



    // The record button is found by its layout id btnTheme; RecordButton uses this reference only
    // to switch the image.
    recordButton = (Button)findViewById(R.id.btnTheme);


    proButton = (Button)findViewById(R.id.btnPro);

    proButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

        // translateAnimation is loaded later in onCreate, but this code runs only on a click,
        // after onCreate has returned.
        view.startAnimation(translateAnimation);
        stopRecordingPlayer();
        stopAllPlayers();


        // ACTION_VIEW on an https store link lets the system choose a store app or a browser to
        // handle it.
        Intent browserIntent = new   Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.hiphopbeatdroperpro"));
        startActivity(browserIntent);
      }});


    tubeButton = (Button)findViewById(R.id.btnTube);

    tubeButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

        view.startAnimation(translateAnimation);
        stopAllPlayers();
        stopRecordingPlayer();

      // The positive button opens the channel page with ACTION_VIEW; Later only closes the dialog.
      new AlertDialog.Builder(MainActivity.this)
              .setIcon(R.mipmap.tube)
              .setTitle("YouTube Dj Pads!")
              .setMessage("You like this app, stay in touch\nMake sure to subscribe for more music\nCheck out new music releases!!")
              .setPositiveButton("Subscribe now", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int id) {

                  Intent channelIntent = new   Intent(Intent.ACTION_VIEW,
                          Uri.parse("http://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                          startActivity(channelIntent);
                }
              })
              .setNegativeButton("Later", null).show();



      }});


    myMusicButton = (Button)findViewById(R.id.mymusic);


    myMusicButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

      // While permissions stay refused, the tap only asks again and the songs screen stays closed.
      if (permissionDenied) {
        requestAudioPermissions();
      }

      else {
        // From API 30 recordings live in the app's cache directory, so no folder check is made.
        // Any exception from the launch is reported as an empty folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

          try {
            // When a() returns true, f() is called and pendingSongsOpen asks the listener's g() to
            // open Pjesme later. Otherwise Pjesme opens at once.
            if (interstitialAd.a()) {
              interstitialAd.f();
              pendingSongsOpen = true;
            } else {
              startActivity(new Intent(MainActivity.this, Pjesme.class));
            }
          } catch (Exception e) {
            Toast.makeText(MainActivity.this, "Folder is Empty!!", Toast.LENGTH_SHORT).show();
          }
        }



        else{
          try {
            // Below API 30 the shared folder must exist as a directory, or the empty-folder toast
            // appears. A folder that exists but holds no files still opens Pjesme.
            File recordingsFolder = new File(Environment.getExternalStorageDirectory() + "/Rap Beat Dropper");
            if (recordingsFolder.isDirectory()) {
              if (interstitialAd.a()) {
                interstitialAd.f();
                pendingSongsOpen = true;
              } else {
                Intent intent = new Intent(MainActivity.this, Pjesme.class);
                MainActivity.this.startActivity(intent);
              }
            } else {
              Toast.makeText(MainActivity.this, "Folder is Empty!!", Toast.LENGTH_SHORT).show();
            }
          } catch (Exception e) {
            Toast.makeText(MainActivity.this, "Folder is Empty!!", Toast.LENGTH_SHORT).show();
          }
        }

      }}});



   // Loaded after the click listeners above were attached. Those listeners read these static
   // fields only when clicked, and by then both are set.
   translateAnimation = AnimationUtils.loadAnimation(this, R.anim.translate);
   alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);

     /* Set up SoundPool */
     soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);

     // The pool created just above plays at most 16 streams at once. When all 16 are busy, a new
     // play makes the pool stop a running stream chosen by priority, and every play here uses
     // priority 1. The load listener is empty, so nothing waits on loading: a pad touched before
     // its sample is ready plays nothing.
     soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
       @Override
      public void onLoadComplete(SoundPool soundPool, int sampleId,
                                   int status) {

       }
     });


    actionsButton = (Button)findViewById(R.id.button3);
    actionsButton.setEnabled(false);
    actionsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {



        // openContextMenu works only on a view registered for context menus, so registration comes
        // first. Registering again on later taps just sets the same handler once more.
        registerForContextMenu(actionsButton);


        // While the recording plays, a tap stops it without opening the menu. Otherwise the tap
        // opens the Choose action menu.
        if (isPlayingRecording) {
          // Stop playback
          try {
            stopRecordingPlayer();
            Toast.makeText(MainActivity.this, "Play finished", Toast.LENGTH_SHORT).show();

            isPlayingRecording = false;
            // The play image returns, so the next tap reads as a start again.
            actionsButton.setBackgroundResource(R.mipmap.play);

          } catch (Exception e) {
            e.printStackTrace();

          }

        } else {
          // The menu that opens is built in onCreateContextMenu under button3's id.
          openContextMenu(v);

        }

      }
    });


    moreAppsButton = (Button)findViewById(R.id.btnMoreApps);
    moreAppsButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

        view.startAnimation(translateAnimation);
        stopAllPlayers();
        stopRecordingPlayer();

        // The data Uri is set after construction; the result matches the one-step constructor used
        // by the other buttons.
        Intent  browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
        startActivity(browserIntent);


      }});

    starButton = (Button)findViewById(R.id.btnStar);

    starButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

        view.startAnimation(translateAnimation);
        stopAllPlayers();
        stopRecordingPlayer();

        new AlertDialog.Builder(MainActivity.this)
                .setIcon(R.mipmap.star)
                .setTitle("Give a feedback!")
                .setMessage("Rate us 5-star to help make\nRap Beat Dropper even more awesome!\nThanks!!")
                .setPositiveButton("Rate it now", new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialog, final int id) {

                    Intent rateApp = new   Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.welsaren"));
                            startActivity(rateApp);

                  }
                })
                .setNegativeButton("Later", null).show();



      }});


    // Kick
    soundId1 = soundPool.load(this, R.raw.bashouse1, 1);
    // Together with the soundId1 load just above, these use the same resources as loadBassKick1,
    // so pads 1–4 start on the Bass kick 1 pack.
    soundId2 = soundPool.load(this, R.raw.bashouse2, 1);
    soundId3 = soundPool.load(this, R.raw.kick222,   1);
    soundId4 = soundPool.load(this, R.raw.kick333,   1);

    // Same resources, in the same order, as loadDrumKick1, the Drum kick 1 pack.
    soundId5 = soundPool.load(this, R.raw.hathouse,    1);
    soundId6 = soundPool.load(this, R.raw.hat222, 1);
    soundId7 = soundPool.load(this, R.raw.snaphouse,   1);
    soundId8 = soundPool.load(this, R.raw.snap222,   1);

    soundId9 = soundPool.load(this, R.raw.claphouse,   1);
    soundId10 = soundPool.load(this, R.raw.finghouse,    1);
    soundId11 = soundPool.load(this, R.raw.snarehouse1,   1);
    soundId12 = soundPool.load(this, R.raw.snarehouse2, 1);

    // Same resources as loadEffectsMadness1, so pads 13–24 start with fx61 to fx72.
    soundId13 = soundPool.load(this, R.raw.fx61,   1);
    soundId14 = soundPool.load(this, R.raw.fx62, 1);
    soundId15 = soundPool.load(this, R.raw.fx63,   1);
    soundId16 = soundPool.load(this, R.raw.fx64, 1);


    soundId17 = soundPool.load(this, R.raw.fx65,   1);
    soundId18 = soundPool.load(this, R.raw.fx66, 1);
    soundId19 = soundPool.load(this, R.raw.fx67,   1);
    soundId20 = soundPool.load(this, R.raw.fx68, 1);


    soundId21 = soundPool.load(this, R.raw.fx69,   1);
    soundId22 = soundPool.load(this, R.raw.fx70, 1);
    soundId23 = soundPool.load(this, R.raw.fx71,   1);
    soundId24 = soundPool.load(this, R.raw.fx72, 1);



    // Every pad from 1 to 32 starts with padSoundListener. For pads 25–32 it plays the same loops
    // as atmosfereSetOneListener, until an atmosphere menu item binds another listener.
    pad1 = (Button)findViewById(R.id.b1);
    pad1.setOnTouchListener(padSoundListener);

    pad2 = (Button)findViewById(R.id.b2);
    pad2.setOnTouchListener(padSoundListener);

    pad3 = (Button)findViewById(R.id.b3);
    pad3.setOnTouchListener(padSoundListener);

    pad4 = (Button)findViewById(R.id.b4);
    pad4.setOnTouchListener(padSoundListener);

    pad5 = (Button)findViewById(R.id.b5);
    pad5.setOnTouchListener(padSoundListener);

    pad6 = (Button)findViewById(R.id.b6);
    pad6.setOnTouchListener(padSoundListener);

    pad7 = (Button)findViewById(R.id.b7);
    pad7.setOnTouchListener(padSoundListener);

    pad8 = (Button)findViewById(R.id.b8);
    pad8.setOnTouchListener(padSoundListener);

    pad9 = (Button)findViewById(R.id.b9);
    pad9.setOnTouchListener(padSoundListener);

    pad10 = (Button)findViewById(R.id.b10);
    pad10.setOnTouchListener(padSoundListener);

    pad11 = (Button) findViewById(R.id.b11);
    pad11.setOnTouchListener(padSoundListener);

    pad12 = (Button)findViewById(R.id.b12);
    pad12.setOnTouchListener(padSoundListener);

    pad13 = (Button)findViewById(R.id.b13);
    pad13.setOnTouchListener(padSoundListener);

    pad14 = (Button)findViewById(R.id.b14);
    pad14.setOnTouchListener(padSoundListener);


    pad15 = (Button)findViewById(R.id.b15);
    pad15.setOnTouchListener(padSoundListener);

    pad16 = (Button)findViewById(R.id.b16);
    pad16.setOnTouchListener(padSoundListener);

    pad17  = (Button)findViewById(R.id.b17);
    pad17.setOnTouchListener(padSoundListener);

    pad18  = (Button)findViewById(R.id.b18);
    pad18.setOnTouchListener(padSoundListener);

    pad19 = (Button)findViewById(R.id.b19);
    pad19.setOnTouchListener(padSoundListener);

    pad20 = (Button)findViewById(R.id.b20);
    pad20.setOnTouchListener(padSoundListener);


    pad21 = (Button)findViewById(R.id.b21);
    pad21.setOnTouchListener(padSoundListener);

    pad22 = (Button)findViewById(R.id.b22);
    pad22.setOnTouchListener(padSoundListener);

    pad23 = (Button)findViewById(R.id.b23);
    pad23.setOnTouchListener(padSoundListener);

    pad24 = (Button)findViewById(R.id.b24);
    pad24.setOnTouchListener(padSoundListener);


    // The bind methods later replace the listener on pads 25–32. Pads 1–24 keep padSoundListener
    // for the life of the activity.
    pad25 = (Button)findViewById(R.id.b25);
    pad25.setOnTouchListener(padSoundListener);

    pad26 = (Button)findViewById(R.id.b26);
    pad26.setOnTouchListener(padSoundListener);

    pad27  = (Button)findViewById(R.id.b27);
    pad27.setOnTouchListener(padSoundListener);

    pad28 = (Button)findViewById(R.id.b28);
    pad28.setOnTouchListener(padSoundListener);

    pad29 = (Button)findViewById(R.id.b29);
    pad29.setOnTouchListener(padSoundListener);

    pad30 = (Button)findViewById(R.id.b30);
    pad30.setOnTouchListener(padSoundListener);


    pad31 = (Button)findViewById(R.id.b31);
    pad31.setOnTouchListener(padSoundListener);

    pad32 = (Button)findViewById(R.id.b32);
    pad32.setOnTouchListener(padSoundListener);



    bassButton = (Button)findViewById(R.id.btnBass);

     bassButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {


        // Registration must come before openContextMenu. The menu that is built depends on this
        // button's id in onCreateContextMenu.
        registerForContextMenu(bassButton);
        openContextMenu(v);


      }
    });


    atmosfereButton = (Button)findViewById(R.id.btnAtmosfere);

    atmosfereButton.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {


    registerForContextMenu(atmosfereButton);
    openContextMenu(v);


  }
});

    drumsButton = (Button)findViewById(R.id.btnBubnjevi);

    drumsButton.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {


         registerForContextMenu(drumsButton);
         openContextMenu(v);


       }
    });


    effectsButton = (Button)findViewById(R.id.btnEffects);

    effectsButton.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {

        registerForContextMenu(effectsButton);
        openContextMenu(v);

       }
    });

  }

  @Override

  public void onWindowFocusChanged(boolean hasFocus) {
    // The immersive flags are cleared when the user brings the system bars back, so they are set
    // again each time the window regains focus.
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      View decorView = getWindow().getDecorView();
      // Hide the status bar.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_FULLSCREEN
          | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      }
    }
  }



   /**
    * Touch handler every pad starts with. Any event, including moves and the lift, restarts the
    * fade animation, but sound plays only on ACTION_DOWN. Pads b1–b24 fire one-shot samples, and
    * pads b25–b32 toggle their loops.
    */
   public View.OnTouchListener padSoundListener = new View.OnTouchListener() {
      @Override
     public boolean onTouch(View v, MotionEvent event) {
        v.startAnimation(alphaAnimation);

       if (event.getAction() == MotionEvent.ACTION_DOWN) {

         if (v.getId() == R.id.b1) {
          // play arguments: full left and right volume, priority 1, loop 0 so the sample plays
          // once, and rate 1f for normal speed. A second touch while the first is still sounding
          // starts another stream, so hits overlap.
          soundPool.play(soundId1,1, 1, 1, 0, 1f);}
          else if(v.getId() == R.id.b2) {
            soundPool.play(soundId2,1, 1, 1, 0, 1f);}
           else if(v.getId() == R.id.b3) {

            soundPool.play(soundId3,1, 1, 1, 0, 1f);}
            else if (v.getId() == R.id.b4){
              soundPool.play(soundId4, 1, 1, 1, 0, 1f);}
             else if (v.getId() == R.id.b5){
                soundPool.play(soundId5,1, 1, 1, 0, 1f);}
                else if (v.getId() == R.id.b6){
                   // Pads b6, b7 and b8 play soundId8, soundId6 and soundId7, so these three pads
                   // are not in id order. With the start pack, b6 plays snap222, b7 hat222 and b8
                   // snaphouse.
                   soundPool.play(soundId8,1, 1, 1, 0, 1f);}
                 else if (v.getId() == R.id.b7){
                      soundPool.play(soundId6, 1, 1, 1, 0, 1f);}
                     else if (v.getId() == R.id.b8){
                        soundPool.play(soundId7, 1, 1, 1, 0, 1f);}
                        else if (v.getId() == R.id.b9){
                           soundPool.play(soundId9, 1, 1, 1, 0, 1f);}
                          else if (v.getId() == R.id.b10){
                            soundPool.play(soundId10, 1, 1, 1, 0, 1f);}
                              else if (v.getId() == R.id.b11){
                                 soundPool.play(soundId11, 1, 1, 1, 0, 1f);}
                                else if (v.getId() == R.id.b12){
                                      soundPool.play(soundId12, 1, 1, 1, 0, 1f);}
                                  else if (v.getId() == R.id.b13){
                                   soundPool.play(soundId13, 1, 1, 1, 0, 1f);}
                                     else if (v.getId() == R.id.b14){
                                      soundPool.play(soundId14, 1, 1, 1, 0, 1f);}
                                       else if (v.getId() == R.id.b15){
                                         soundPool.play(soundId15, 1, 1, 1, 0, 1f);}
                                         else if (v.getId() == R.id.b16){
                                            soundPool.play(soundId16, 1, 1, 1, 0, 1f);}
                                              else if (v.getId() == R.id.b17){
                                              soundPool.play(soundId17, 1, 1, 1, 0, 1f);}
                                            else if (v.getId() == R.id.b18){
                                            soundPool.play(soundId18, 1, 1, 1, 0, 1f);}
                                            else if (v.getId() == R.id.b19){
                                           soundPool.play(soundId19, 1, 1, 1, 0, 1f);}
                                        else if (v.getId() == R.id.b20){
                                       soundPool.play(soundId20, 1, 1, 1, 0, 1f);}
                                      else if (v.getId() == R.id.b21){
                                      soundPool.play(soundId21, 1, 1, 1, 0, 1f);}
                                      else if (v.getId() == R.id.b22){
                                     soundPool.play(soundId22, 1, 1, 1, 0, 1f);}
                                    else if (v.getId() == R.id.b23){
                                    soundPool.play(soundId23, 1, 1, 1, 0, 1f);}
                                    else if (v.getId() == R.id.b24){
                                      soundPool.play(soundId24, 1, 1, 1, 0, 1f);}






         else if (v.getId() == R.id.b25){
           // When the pad is idle, a tap creates a new player from the raw resource, sets it to
           // loop and starts it, and the flag and image then mark the pad active.
           // MediaPlayer.create returns a prepared player, so start follows directly.
           if(!pad25Active){
             pad25.setBackgroundResource(R.mipmap.gumb22);
             pad25Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere1);
             pad25Player.setLooping(true);
             pad25Player.start();
             pad25Active = true;
           } else {
             // When the pad is active, the tap stops it. stopPad25Player acts only while the
             // player is actually playing.
             stopPad25Player();
           }
         }

         else if (v.getId() == R.id.b26){
           if(!pad26Active){
             pad26.setBackgroundResource(R.mipmap.gumb22);
             pad26Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere2);
             pad26Player.setLooping(true);
             pad26Player.start();
             pad26Active = true;
           } else {
             stopPad26Player();
           }
         }

         else if (v.getId() == R.id.b27){
           if(!pad27Active){
             pad27.setBackgroundResource(R.mipmap.gumb22);
             pad27Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere3);
             pad27Player.setLooping(true);
             pad27Player.start();
             pad27Active = true;
           } else {
             stopPad27Player();
           }
         }

         else if (v.getId() == R.id.b28){
           if(!pad28Active){
             pad28.setBackgroundResource(R.mipmap.gumb22);
             pad28Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere4);
             pad28Player.setLooping(true);
             pad28Player.start();
             pad28Active = true;
           } else {
             stopPad28Player();
           }
         }

         else if (v.getId() == R.id.b29){
           if(!pad29Active){
             pad29.setBackgroundResource(R.mipmap.gumb22);
             pad29Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere5);
             pad29Player.setLooping(true);
             pad29Player.start();
             pad29Active = true;
           } else {
             stopPad29Player();
           }
         }

         else if (v.getId() == R.id.b30){
           if(!pad30Active){
             pad30.setBackgroundResource(R.mipmap.gumb22);
             pad30Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere6);
             pad30Player.setLooping(true);
             pad30Player.start();
             pad30Active = true;
           } else {
             stopPad30Player();
           }
         }

         else if (v.getId() == R.id.b31){
           if(!pad31Active){
             pad31.setBackgroundResource(R.mipmap.gumb22);
             pad31Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere7);
             pad31Player.setLooping(true);
             pad31Player.start();
             pad31Active = true;
           } else {
             stopPad31Player();
           }
         }

         else if (v.getId() == R.id.b32){
           if(!pad32Active){
             pad32.setBackgroundResource(R.mipmap.gumb22);
             pad32Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere8);
             pad32Player.setLooping(true);
             pad32Player.start();
             pad32Active = true;
           } else {
             stopPad32Player();
           }
         }



        }
       // Every listener of this kind returns false, so the Button's own touch handling still
       // receives each event.
       return false;
     }
   };




  /**
   * Back does not close the screen directly, because super is not called. Only the dialog's yes
   * button ends the activity, via finish. Sounds stop before the dialog opens and stay stopped if
   * the user answers No.
   */
  @Override
  public void onBackPressed() {

    stopRecordingPlayer();
    stopAllPlayers();

    // The dialog can be cancelled, so back or an outside tap just closes it and the activity
    // stays.
    new AlertDialog.Builder(this)
      .setIcon(R.mipmap.ikona)
      .setTitle("Exit")
      .setMessage("Are you sure you want to exit?")
      .setPositiveButton("yes", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {

          MainActivity.this.finish();

        }
      })
      .setNegativeButton("No", null).show();

  }


  /**
   * Builds the menu for the view being opened. Every item uses group 0, the view's own id as item
   * id, and order 0, so items appear in the order added and differ only by title. A view with any
   * other id gets no items here.
   */
  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);

  if(v.getId() == R.id.btnBass) {
    menu.setHeaderTitle("Kick Samples:");
    menu.setHeaderIcon(R.mipmap.baskip);

    menu.add(0, v.getId(), 0, "Bass kick 1");
    menu.add(0, v.getId(), 0, "Bass kick 2");
    menu.add(0, v.getId(), 0, "Bass kick 3");
    // PRO entries load nothing; onContextItemSelected routes them to showProPrompt.
    menu.add(0, v.getId(), 0, "Astro kick 1 - PRO");
    menu.add(0, v.getId(), 0, "Astro kick 2 - PRO");
    menu.add(0, v.getId(), 0, "Empire kick 1 - PRO");
    menu.add(0, v.getId(), 0, "Empire kick 2 - PRO");
    menu.add(0, v.getId(), 0, "Uzi kick 1 - PRO");
    menu.add(0, v.getId(), 0, "Uzi kick 2 - PRO");
    menu.add(0, v.getId(), 0, "Grime kick 1 - PRO");
    menu.add(0, v.getId(), 0, "Grime kick 2 - PRO");
    menu.add(0, v.getId(), 0, "Humble kick 1 - PRO");
    menu.add(0, v.getId(), 0, "Humble kick 2 - PRO");
    menu.add(0, v.getId(), 0, "Posty kick 1 - PRO");
    menu.add(0, v.getId(), 0, "Posty kick 2 - PRO");

  }else if(v.getId() == R.id.btnBubnjevi){
      menu.setHeaderTitle("Drum Samples:");
      menu.setHeaderIcon(R.mipmap.drum11);

      menu.add(0, v.getId(), 0, "Drum kick 1");
      menu.add(0, v.getId(), 0, "Drum kick 2");
      menu.add(0, v.getId(), 0, "Drum kick 3");
      menu.add(0, v.getId(), 0, "Drum kick 4");
      menu.add(0, v.getId(), 0, "Empire drum 1 - PRO");
      menu.add(0, v.getId(), 0, "Empire drum 2 - PRO");
      menu.add(0, v.getId(), 0, "Empire drum 3 - PRO");
      menu.add(0, v.getId(), 0, "Humble drum 1 - PRO");
      menu.add(0, v.getId(), 0, "Humble drum 2 - PRO");
      menu.add(0, v.getId(), 0, "Posty drum 1 - PRO");
      menu.add(0, v.getId(), 0, "Posty drum 2 - PRO");
      menu.add(0, v.getId(), 0, "Grime drum 1 - PRO");
      menu.add(0, v.getId(), 0, "Grime drum 2 - PRO");
      menu.add(0, v.getId(), 0, "Uzi drum 1 - PRO");
      menu.add(0, v.getId(), 0, "Uzi drum 2 - PRO");
    menu.add(0, v.getId(), 0, "Uzi drum 3 - PRO");
    menu.add(0, v.getId(), 0, "Astro drum 1 - PRO");
    menu.add(0, v.getId(), 0, "Astro drum 2 - PRO");

  }else if(v.getId() == R.id.btnAtmosfere){
      menu.setHeaderTitle("Atmosfere Samples:");
      // The atmosphere menu reuses the drum11 header icon.
      menu.setHeaderIcon(R.mipmap.drum11);

    menu.add(0, v.getId(), 0, "Atmosfere pack 1");
    menu.add(0, v.getId(), 0, "Atmosfere pack 2");
    menu.add(0, v.getId(), 0, "Atmosfere pack 3");
    menu.add(0, v.getId(), 0, "Atmosfere guitar");
    menu.add(0, v.getId(), 0, "Atmosfere piano");


  }
    else if( v.getId() == R.id.btnEffects) {
      menu.setHeaderTitle("Single Effects:");
      menu.setHeaderIcon(R.mipmap.bubb1);

    menu.add(0, v.getId(), 0, "New samples 1");
    menu.add(0, v.getId(), 0, "New samples 2");

    menu.add(0, v.getId(), 0, "Effects hits 1");
    menu.add(0, v.getId(), 0, "Effects hits 2");
    menu.add(0, v.getId(), 0, "Effects hits 3");

    menu.add(0, v.getId(), 0, "Effects jungle");
    menu.add(0, v.getId(), 0, "Effects jungle 2");
    menu.add(0, v.getId(), 0, "Effects Madness 1");
    menu.add(0, v.getId(), 0, "Effects Madness 2");


      menu.add(0, v.getId(), 0, "Effects Starter 1 - PRO");
      menu.add(0, v.getId(), 0, "Effects Starter 2 - PRO");
      menu.add(0, v.getId(), 0, "Hybrid Trap 1 - PRO");
      menu.add(0, v.getId(), 0, "Hybrid Trap 2 - PRO");
      menu.add(0, v.getId(), 0, "Mystic lazer  1 - PRO");

  }else if( v.getId() == R.id.button3) {
    // Menu for button3, which is actionsButton. Play Record, Set as Ringtone and Share Record use
    // recordingPath; Share with Friends does not.
    menu.setHeaderTitle("Choose action");
    menu.setHeaderIcon(R.mipmap.play);
    menu.add(0, v.getId(), 0, "Play Record");
    menu.add(0, v.getId(), 0, "Set as Ringtone");
    menu.add(0, v.getId(), 0, "Share Record");
    menu.add(0, v.getId(), 0, "Share with Friends");



    }
}


  /**
   * Chooses the handler by the item's title, since every item in one menu shares its button's id.
   * Free packs reload a slice of the sample ids or rebind pads 25–32, then animate that pad group.
   * PRO items open the prompt and animate the same group. The action-menu titles play, share or
   * set the recording, or share the app. Returns true when a title matched and false otherwise,
   * which leaves the item to default handling.
   */
  @Override
  public boolean onContextItemSelected(MenuItem item) {

    // Each Bass kick entry overwrites soundId1 to soundId4. The next touch on pads 1–4 plays the
    // new samples once they have loaded.
    if(item.getTitle()=="Bass kick 1"){

      loadBassKick1();
      animatePads1To4();}

      else if(item.getTitle()=="Bass kick 2"){
      loadBassKick2();
      animatePads1To4(); }
        else if(item.getTitle()=="Bass kick 3"){
        loadBassKick3();
        animatePads1To4(); }
    else if (item.getTitle() == "Astro kick 1 - PRO"   || item.getTitle() == "Astro kick 2 - PRO"
    || item.getTitle() == "Empire kick 1 - PRO" || item.getTitle() == "Empire kick 2 - PRO"
    || item.getTitle() == "Uzi kick 1 - PRO"    || item.getTitle() == "Uzi kick 2 - PRO"
    || item.getTitle() == "Grime kick 1 - PRO"  || item.getTitle() == "Grime kick 2 - PRO"
    || item.getTitle() == "Humble kick 1 - PRO" || item.getTitle() == "Humble kick 2 - PRO"
    || item.getTitle() == "Posty kick 1 - PRO"   || item.getTitle() == "Posty kick 2 - PRO") {
      // showProPrompt stops every loop and recorded playback, so choosing a PRO kick also silences
      // running atmosphere pads.
      showProPrompt();
      animatePads1To4();
    }





      else if (item.getTitle() == "Drum kick 1"){
                    // Drum entries overwrite soundId5 to soundId12 and animate pads 5–12.
                    loadDrumKick1();
                    animatePads5To12();}
          else if (item.getTitle() == "Drum kick 2"){
                loadDrumKick2();
                animatePads5To12();}

            else if (item.getTitle() == "Drum kick 3"){
                    loadDrumKick3();
                    animatePads5To12();}
                else if (item.getTitle() == "Drum kick 4"){
                       loadDrumKick4();
                       animatePads5To12();}

      else if(item.getTitle() == "Empire drum 1 - PRO"    || item.getTitle() == "Empire drum 2 - PRO"
      || item.getTitle() == "Empire drum 3 - PRO"    || item.getTitle() == "Humble drum 1 - PRO"
      || item.getTitle() == "Humble drum 2 - PRO"   || item.getTitle() == "Posty drum 1 - PRO"
      || item.getTitle() == "Posty drum 2 - PRO"     || item.getTitle() == "Grime drum 1 - PRO"
      || item.getTitle() == "Grime drum 2 - PRO"    || item.getTitle() == "Uzi drum 1 - PRO"
      || item.getTitle() == "Uzi drum 2 - PRO"
      || item.getTitle() == "Uzi drum 3 - PRO"
      || item.getTitle() == "Astro drum 1 - PRO"
      || item.getTitle() == "Astro drum 2 - PRO") {

      showProPrompt();
      animatePads5To12();
          }


      else if(item.getTitle()=="Atmosfere pack 1"){
      // Rebinding does not stop loops that are playing. A running pad keeps its old loop, and its
      // next tap stops it because the active flag is still true. The tap after that starts the new
      // pack's loop.
      bindAtmosfereSetOne();
      animatePads25To32();
       }
       else if(item.getTitle()=="Atmosfere pack 2"){
      bindAtmosfereSetTwo();
      animatePads25To32();
       }
       else if(item.getTitle()=="Atmosfere pack 3"){
      bindAtmosfereSetThree();
      animatePads25To32();
       }
      else if(item.getTitle()=="Atmosfere guitar"){
      bindGuitarListeners();
      animatePads25To32();
       }

      else if(item.getTitle()=="Atmosfere piano"){
      bindPianoListeners();
      animatePads25To32();
       }

   else if (item.getTitle() == "Effects hits 1"){
      // Each effects entry overwrites soundId13 to soundId24 with twelve new resources.
      loadEffectsHits1();
  animatePads13To24();
       }
      else if (item.getTitle() == "New samples 1"){
      loadNewSamples1();
  animatePads13To24();
       }
 else if (item.getTitle() == "New samples 2"){
loadNewSamples2();
  animatePads13To24();
       }
  else if(item.getTitle()=="Effects hits 2"){
      loadEffectsHits2();
  animatePads13To24();
       }
   else if(item.getTitle()=="Effects hits 3"){
      loadEffectsHits3();
  animatePads13To24();
       }
   else if(item.getTitle()=="Effects jungle"){
      loadEffectsJungle1();
  animatePads13To24();
       }
   else if(item.getTitle()=="Effects jungle 2"){
      loadEffectsJungle2();
  animatePads13To24();
       }
   else if(item.getTitle()=="Effects Madness 1"){
      loadEffectsMadness1();
  animatePads13To24();
       }
   else if  (item.getTitle()=="Effects Madness 2"){
      loadEffectsMadness2();
  animatePads13To24();
       }
   else if  (item.getTitle()=="Effects Starter 1 - PRO"){
        showProPrompt();
        animatePads13To24();
       }
   else if  (item.getTitle()=="Effects Starter 2 - PRO"){
         showProPrompt();
         animatePads13To24();
         }
   else if  (item.getTitle()=="Hybrid Trap 1 - PRO"){
          showProPrompt();
          animatePads13To24();
       }
   else if  (item.getTitle()=="Hybrid Trap 2 - PRO"){
           showProPrompt();
           animatePads13To24();
       }
   else if  (item.getTitle()=="Mystic lazer  1 - PRO"){
            showProPrompt();
            animatePads13To24();
       }


    else if(item.getTitle() == "Play Record"){
      // Reached only while isPlayingRecording is false, because the actions button handles the
      // stop itself, so this starts playback.
      playRecording();
    }
    else if(item.getTitle() == "Set as Ringtone"){
     // The ringtone is set right away, or later from the second ad listener, only once writing
     // settings is allowed. Until then only the settings screen is opened.
     if (requestWriteSettingsPermission()) {
      // When a() returns true, f() is called and the listener's g() later sets the ringtone, since
      // pendingShare is false unless a share is waiting. Otherwise the ringtone is set at once.
      if(secondInterstitialAd.a()) secondInterstitialAd.f();
      else { saveAsRingtone();}
     }

     }
    else if(item.getTitle() == "Share Record"){
      shareRecord();
    }
        else if(item.getTitle() == "Share with Friends"){
                  shareApp();
        }

   else return false;

    return true;
  }


  /**
   * Starts the shared translateAnimation on all eight loop pads, so the group moves as one after
   * an atmosphere choice.
   */
  public final void animatePads25To32() {
  pad25.startAnimation(translateAnimation);
  pad26.startAnimation(translateAnimation);
  pad27.startAnimation(translateAnimation);
  pad28.startAnimation(translateAnimation);
  pad29.startAnimation(translateAnimation);
  pad30.startAnimation(translateAnimation);
  pad31.startAnimation(translateAnimation);
  pad32.startAnimation(translateAnimation);
  }

  public final void animatePads1To4() {
  pad1.startAnimation(translateAnimation);
  pad2.startAnimation(translateAnimation);
  pad3.startAnimation(translateAnimation);
  pad4.startAnimation(translateAnimation);
  }

  public final void animatePads5To12() {
  pad5.startAnimation(translateAnimation);
  pad6.startAnimation(translateAnimation);
  pad7.startAnimation(translateAnimation);
  pad8.startAnimation(translateAnimation);
  pad9.startAnimation(translateAnimation);
  pad10.startAnimation(translateAnimation);
  pad11.startAnimation(translateAnimation);
  pad12.startAnimation(translateAnimation);
  }

  public final void animatePads13To24() {
  pad13.startAnimation(translateAnimation);
  pad14.startAnimation(translateAnimation);
  pad15.startAnimation(translateAnimation);
  pad16.startAnimation(translateAnimation);
  pad17.startAnimation(translateAnimation);
  pad18.startAnimation(translateAnimation);
  pad19.startAnimation(translateAnimation);
  pad20.startAnimation(translateAnimation);
  pad21.startAnimation(translateAnimation);
  pad22.startAnimation(translateAnimation);
  pad23.startAnimation(translateAnimation);
  pad24.startAnimation(translateAnimation);
  }

   /**
    * Binding set one restores the loops the pads had at start: atmosfere1 to atmosfere8 on pads
    * 25–32.
    */
   public final void bindAtmosfereSetOne() {
    pad25.setOnTouchListener(atmosfereSetOneListener);
    pad26.setOnTouchListener(atmosfereSetOneListener);
    pad27.setOnTouchListener(atmosfereSetOneListener);
    pad28.setOnTouchListener(atmosfereSetOneListener);
    pad29.setOnTouchListener(atmosfereSetOneListener);
    pad30.setOnTouchListener(atmosfereSetOneListener);
     pad31.setOnTouchListener(atmosfereSetOneListener);
     pad32.setOnTouchListener(atmosfereSetOneListener);}


  public final void bindAtmosfereSetTwo() {
    pad25.setOnTouchListener(atmosfereSetTwoListener);
    pad26.setOnTouchListener(atmosfereSetTwoListener);
    pad27.setOnTouchListener(atmosfereSetTwoListener);
    pad28.setOnTouchListener(atmosfereSetTwoListener);
    pad29.setOnTouchListener(atmosfereSetTwoListener);
    pad30.setOnTouchListener(atmosfereSetTwoListener);
     pad31.setOnTouchListener(atmosfereSetTwoListener);
     pad32.setOnTouchListener(atmosfereSetTwoListener);}

  public final void bindAtmosfereSetThree() {
    pad25.setOnTouchListener(atmosfereSetThreeListener);
    pad26.setOnTouchListener(atmosfereSetThreeListener);
    pad27.setOnTouchListener(atmosfereSetThreeListener);
    pad28.setOnTouchListener(atmosfereSetThreeListener);
    pad29.setOnTouchListener(atmosfereSetThreeListener);
    pad30.setOnTouchListener(atmosfereSetThreeListener);
     pad31.setOnTouchListener(atmosfereSetThreeListener);
     pad32.setOnTouchListener(atmosfereSetThreeListener);}


  /**
   * Same toggle logic and resources as the pad 25–32 part of padSoundListener. Only ACTION_DOWN
   * toggles a loop.
   */
  public View.OnTouchListener atmosfereSetOneListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      v.startAnimation(alphaAnimation);
      if (event.getAction() == MotionEvent.ACTION_DOWN) {

        if (v.getId() == R.id.b25){
          if(!pad25Active){
            pad25.setBackgroundResource(R.mipmap.gumb22);
            pad25Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere1);
            pad25Player.setLooping(true);
            pad25Player.start();
            pad25Active = true;
          } else {
            stopPad25Player();
          }
        }

        else if (v.getId() == R.id.b26){
          if(!pad26Active){
            pad26.setBackgroundResource(R.mipmap.gumb22);
            pad26Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere2);
            pad26Player.setLooping(true);
            pad26Player.start();
            pad26Active = true;
          } else {
            stopPad26Player();
          }
        }

        else if (v.getId() == R.id.b27){
          if(!pad27Active){
            pad27.setBackgroundResource(R.mipmap.gumb22);
            pad27Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere3);
            pad27Player.setLooping(true);
            pad27Player.start();
            pad27Active = true;
          } else {
            stopPad27Player();
          }
        }

        else if (v.getId() == R.id.b28){
          if(!pad28Active){
            pad28.setBackgroundResource(R.mipmap.gumb22);
            pad28Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere4);
            pad28Player.setLooping(true);
            pad28Player.start();
            pad28Active = true;
          } else {
            stopPad28Player();
          }
        }

        else if (v.getId() == R.id.b29){
          if(!pad29Active){
            pad29.setBackgroundResource(R.mipmap.gumb22);
            pad29Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere5);
            pad29Player.setLooping(true);
            pad29Player.start();
            pad29Active = true;
          } else {
            stopPad29Player();
          }
        }

        else if (v.getId() == R.id.b30){
          if(!pad30Active){
            pad30.setBackgroundResource(R.mipmap.gumb22);
            pad30Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere6);
            pad30Player.setLooping(true);
            pad30Player.start();
            pad30Active = true;
          } else {
            stopPad30Player();
          }
        }

        else if (v.getId() == R.id.b31){
          if(!pad31Active){
            pad31.setBackgroundResource(R.mipmap.gumb22);
            pad31Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere7);
            pad31Player.setLooping(true);
            pad31Player.start();
            pad31Active = true;
          } else {
            stopPad31Player();
          }
        }

        else if (v.getId() == R.id.b32){
          if(!pad32Active){
            pad32.setBackgroundResource(R.mipmap.gumb22);
            pad32Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere8);
            pad32Player.setLooping(true);
            pad32Player.start();
            pad32Active = true;
          } else {
            stopPad32Player();
          }
        }


      }
      return false;
    }
  };


  /**
   * Pack two: pads 25–32 loop atmosfere9 to atmosfere16, one resource per pad in order.
   */
  public View.OnTouchListener atmosfereSetTwoListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      v.startAnimation(alphaAnimation);
      if (event.getAction() == MotionEvent.ACTION_DOWN) {

        if (v.getId() == R.id.b25){
          if(!pad25Active){
            pad25.setBackgroundResource(R.mipmap.gumb22);
            pad25Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere9);
            pad25Player.setLooping(true);
            pad25Player.start();
            pad25Active = true;
          } else {
            stopPad25Player();
          }
        }

        else if (v.getId() == R.id.b26){
          if(!pad26Active){
            pad26.setBackgroundResource(R.mipmap.gumb22);
            pad26Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere10);
            pad26Player.setLooping(true);
            pad26Player.start();
            pad26Active = true;
          } else {
            stopPad26Player();
          }
        }

        else if (v.getId() == R.id.b27){
          if(!pad27Active){
            pad27.setBackgroundResource(R.mipmap.gumb22);
            pad27Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere11);
            pad27Player.setLooping(true);
            pad27Player.start();
            pad27Active = true;
          } else {
            stopPad27Player();
          }
        }

        else if (v.getId() == R.id.b28){
          if(!pad28Active){
            pad28.setBackgroundResource(R.mipmap.gumb22);
            pad28Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere12);
            pad28Player.setLooping(true);
            pad28Player.start();
            pad28Active = true;
          } else {
            stopPad28Player();
          }
        }

        else if (v.getId() == R.id.b29){
          if(!pad29Active){
            pad29.setBackgroundResource(R.mipmap.gumb22);
            pad29Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere13);
            pad29Player.setLooping(true);
            pad29Player.start();
            pad29Active = true;
          } else {
            stopPad29Player();
          }
        }

        else if (v.getId() == R.id.b30){
          if(!pad30Active){
            pad30.setBackgroundResource(R.mipmap.gumb22);
            pad30Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere14);
            pad30Player.setLooping(true);
            pad30Player.start();
            pad30Active = true;
          } else {
            stopPad30Player();
          }
        }

        else if (v.getId() == R.id.b31){
          if(!pad31Active){
            pad31.setBackgroundResource(R.mipmap.gumb22);
            pad31Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere15);
            pad31Player.setLooping(true);
            pad31Player.start();
            pad31Active = true;
          } else {
            stopPad31Player();
          }
        }

        else if (v.getId() == R.id.b32){
          if(!pad32Active){
            pad32.setBackgroundResource(R.mipmap.gumb22);
            pad32Player = MediaPlayer.create(MainActivity.this, R.raw.atmosfere16);
            pad32Player.setLooping(true);
            pad32Player.start();
            pad32Active = true;
          } else {
            stopPad32Player();
          }
        }


      }
      return false;
    }
  };

  /**
   * Pack three: pads 25–32 loop atm17 to atm24, one resource per pad in order.
   */
  public View.OnTouchListener atmosfereSetThreeListener = new View.OnTouchListener() {
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    v.startAnimation(alphaAnimation);
    if (event.getAction() == MotionEvent.ACTION_DOWN) {

      if (v.getId() == R.id.b25){
        if(!pad25Active){
          pad25.setBackgroundResource(R.mipmap.gumb22);
          pad25Player = MediaPlayer.create(MainActivity.this, R.raw.atm17);
          pad25Player.setLooping(true);
          pad25Player.start();
          pad25Active = true;
        } else {
          stopPad25Player();
        }
      }

      else if (v.getId() == R.id.b26){
        if(!pad26Active){
          pad26.setBackgroundResource(R.mipmap.gumb22);
          pad26Player = MediaPlayer.create(MainActivity.this, R.raw.atm18);
          pad26Player.setLooping(true);
          pad26Player.start();
          pad26Active = true;
        } else {
          stopPad26Player();
        }
      }

      else if (v.getId() == R.id.b27){
        if(!pad27Active){
          pad27.setBackgroundResource(R.mipmap.gumb22);
          pad27Player = MediaPlayer.create(MainActivity.this, R.raw.atm19);
          pad27Player.setLooping(true);
          pad27Player.start();
          pad27Active = true;
        } else {
          stopPad27Player();
        }
      }

      else if (v.getId() == R.id.b28){
        if(!pad28Active){
          pad28.setBackgroundResource(R.mipmap.gumb22);
          pad28Player = MediaPlayer.create(MainActivity.this, R.raw.atm20);
          pad28Player.setLooping(true);
          pad28Player.start();
          pad28Active = true;
        } else {
          stopPad28Player();
        }
      }

      else if (v.getId() == R.id.b29){
        if(!pad29Active){
          pad29.setBackgroundResource(R.mipmap.gumb22);
          pad29Player = MediaPlayer.create(MainActivity.this, R.raw.atm21);
          pad29Player.setLooping(true);
          pad29Player.start();
          pad29Active = true;
        } else {
          stopPad29Player();
        }
      }

      else if (v.getId() == R.id.b30){
        if(!pad30Active){
          pad30.setBackgroundResource(R.mipmap.gumb22);
          pad30Player = MediaPlayer.create(MainActivity.this, R.raw.atm22);
          pad30Player.setLooping(true);
          pad30Player.start();
          pad30Active = true;
        } else {
          stopPad30Player();
        }
      }

      else if (v.getId() == R.id.b31){
        if(!pad31Active){
          pad31.setBackgroundResource(R.mipmap.gumb22);
          pad31Player = MediaPlayer.create(MainActivity.this, R.raw.atm23);
          pad31Player.setLooping(true);
          pad31Player.start();
          pad31Active = true;
        } else {
          stopPad31Player();
        }
      }

      else if (v.getId() == R.id.b32){
        if(!pad32Active){
          pad32.setBackgroundResource(R.mipmap.gumb22);
          pad32Player = MediaPlayer.create(MainActivity.this, R.raw.atm24);
          pad32Player.setLooping(true);
          pad32Player.start();
          pad32Active = true;
        } else {
          stopPad32Player();
        }
      }


    }
    return false;
  }
};


  /**
   * Guitar pack: pads 25–32 switch to guitarSamplesListener.
   */
  public final void bindGuitarListeners() {
    pad25.setOnTouchListener(guitarSamplesListener);
    pad26.setOnTouchListener(guitarSamplesListener);
    pad27.setOnTouchListener(guitarSamplesListener);
    pad28.setOnTouchListener(guitarSamplesListener);
    pad29.setOnTouchListener(guitarSamplesListener);
    pad30.setOnTouchListener(guitarSamplesListener);
    pad31.setOnTouchListener(guitarSamplesListener);
    pad32.setOnTouchListener(guitarSamplesListener);}

  /**
   * Piano pack: pads 25–32 switch to pianoSamplesListener.
   */
  public final void bindPianoListeners() {
  pad25.setOnTouchListener(pianoSamplesListener);
  pad26.setOnTouchListener(pianoSamplesListener);
  pad27.setOnTouchListener(pianoSamplesListener);
  pad28.setOnTouchListener(pianoSamplesListener);
  pad29.setOnTouchListener(pianoSamplesListener);
  pad30.setOnTouchListener(pianoSamplesListener);
  pad31.setOnTouchListener(pianoSamplesListener);
  pad32.setOnTouchListener(pianoSamplesListener);}

  /**
   * Same toggle as the other loop listeners. Only the resource per pad differs: git1 on b25 up to
   * git8 on b32.
   */
  public View.OnTouchListener guitarSamplesListener = new View.OnTouchListener() {
@Override
    public boolean onTouch(View v, MotionEvent event) {
  v.startAnimation(alphaAnimation);
  if (event.getAction() == MotionEvent.ACTION_DOWN) {

      if (v.getId() == R.id.b25){
          if(!pad25Active){
          pad25.setBackgroundResource(R.mipmap.gumb22);
          pad25Player = MediaPlayer.create(MainActivity.this, R.raw.git1);
          pad25Player.setLooping(true);
          pad25Player.start();
          pad25Active = true;
          } else {
                 stopPad25Player();
                 }
              }

      else if (v.getId() == R.id.b26){
          if(!pad26Active){
          pad26.setBackgroundResource(R.mipmap.gumb22);
          pad26Player = MediaPlayer.create(MainActivity.this, R.raw.git2);
          pad26Player.setLooping(true);
          pad26Player.start();
          pad26Active = true;
           } else {
            stopPad26Player();
                    }
              }

      else if (v.getId() == R.id.b27){
          if(!pad27Active){
          pad27.setBackgroundResource(R.mipmap.gumb22);
          pad27Player = MediaPlayer.create(MainActivity.this, R.raw.git3);
          pad27Player.setLooping(true);
          pad27Player.start();
          pad27Active = true;
           } else {
            stopPad27Player();
                    }
              }

      else if (v.getId() == R.id.b28){
          if(!pad28Active){
          pad28.setBackgroundResource(R.mipmap.gumb22);
          pad28Player = MediaPlayer.create(MainActivity.this, R.raw.git4);
          pad28Player.setLooping(true);
          pad28Player.start();
          pad28Active = true;
           } else {
            stopPad28Player();
                    }
              }

            else if (v.getId() == R.id.b29){
                 if(!pad29Active){
                 pad29.setBackgroundResource(R.mipmap.gumb22);
                 pad29Player = MediaPlayer.create(MainActivity.this, R.raw.git5);
                 pad29Player.setLooping(true);
                 pad29Player.start();
                 pad29Active = true;
                  } else {
                  stopPad29Player();
                            }
                     }

             else if (v.getId() == R.id.b30){
                    if(!pad30Active){
                    pad30.setBackgroundResource(R.mipmap.gumb22);
                    pad30Player = MediaPlayer.create(MainActivity.this, R.raw.git6);
                    pad30Player.setLooping(true);
                    pad30Player.start();
                   pad30Active = true;
                    } else {
                    stopPad30Player();
                            }
                     }

             else if (v.getId() == R.id.b31){
                     if(!pad31Active){
                     pad31.setBackgroundResource(R.mipmap.gumb22);
                     pad31Player = MediaPlayer.create(MainActivity.this, R.raw.git7);
                     pad31Player.setLooping(true);
                     pad31Player.start();
                     pad31Active = true;
                      } else {
                     stopPad31Player();
                             }
                      }

              else if (v.getId() == R.id.b32){
                      if(!pad32Active){
                      pad32.setBackgroundResource(R.mipmap.gumb22);
                      pad32Player = MediaPlayer.create(MainActivity.this, R.raw.git8);
                      pad32Player.setLooping(true);
                      pad32Player.start();
                      pad32Active = true;
                       } else {
                     stopPad32Player();
                             }
                      }


  }
    return false;
}
};


  /**
   * Same toggle as the other loop listeners, with p1 on b25 up to p8 on b32.
   */
  public View.OnTouchListener pianoSamplesListener = new View.OnTouchListener() {
@Override
      public boolean onTouch(View v, MotionEvent event) {
  v.startAnimation(alphaAnimation);
  if (event.getAction() == MotionEvent.ACTION_DOWN) {

         if (v.getId() == R.id.b25){
           if(!pad25Active){
           pad25.setBackgroundResource(R.mipmap.gumb22);
           pad25Player = MediaPlayer.create(MainActivity.this, R.raw.p1);
           pad25Player.setLooping(true);
           pad25Player.start();
           pad25Active = true;
              }  else {
           stopPad25Player();

                     }

              }

    else if (v.getId() == R.id.b26){
          if(!pad26Active){
        pad26.setBackgroundResource(R.mipmap.gumb22);
        pad26Player = MediaPlayer.create(MainActivity.this, R.raw.p2);
        pad26Player.setLooping(true);
        pad26Player.start();
      pad26Active = true;
         } else {
          stopPad26Player();
              }
         }

else if (v.getId() == R.id.b27){
      if(!pad27Active){
      pad27.setBackgroundResource(R.mipmap.gumb22);
      pad27Player = MediaPlayer.create(MainActivity.this, R.raw.p3);
      pad27Player.setLooping(true);
      pad27Player.start();
      pad27Active = true;
         } else {
      stopPad27Player();
              }
           }

   else if (v.getId() == R.id.b28){
      if(!pad28Active){
      pad28.setBackgroundResource(R.mipmap.gumb22);
      pad28Player = MediaPlayer.create(MainActivity.this, R.raw.p4);
      pad28Player.setLooping(true);
      pad28Player.start();
      pad28Active = true;
         } else {
      stopPad28Player();
              }
         }

   else if (v.getId() == R.id.b29){
           if(!pad29Active){
           pad29.setBackgroundResource(R.mipmap.gumb22);
           pad29Player = MediaPlayer.create(MainActivity.this, R.raw.p5);
           pad29Player.setLooping(true);
           pad29Player.start();
           pad29Active = true;
           } else {
          stopPad29Player();
                  }
         }

   else if (v.getId() == R.id.b30){
           if(!pad30Active){
           pad30.setBackgroundResource(R.mipmap.gumb22);
           pad30Player = MediaPlayer.create(MainActivity.this, R.raw.p6);
           pad30Player.setLooping(true);
           pad30Player.start();
           pad30Active = true;
            } else {
            stopPad30Player();
                    }
            }

   else if (v.getId() == R.id.b31){
            if(!pad31Active){
            pad31.setBackgroundResource(R.mipmap.gumb22);
            pad31Player = MediaPlayer.create(MainActivity.this, R.raw.p7);
            pad31Player.setLooping(true);
            pad31Player.start();
            pad31Active = true;
           } else {
          stopPad31Player();
                  }
            }

  else if (v.getId() == R.id.b32){
           if(!pad32Active){
           pad32.setBackgroundResource(R.mipmap.gumb22);
           pad32Player = MediaPlayer.create(MainActivity.this, R.raw.p8);
           pad32Player.setLooping(true);
           pad32Player.start();
           pad32Active = true;
          } else {
          stopPad32Player();
                 }
            }


  }
    return false;
}


};


  /**
   * Sends a plain-text message with the store link through a chooser. Any exception is swallowed,
   * so a failure shows nothing to the user.
   */
  public final void shareApp()
  {
    try
    {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT, "Rap Beat Dropper");
      String appLink = "\nRap Beat Dropper\n\n" + "https://play.google.com/store/apps/details?id=com.welsaren";
      intent.putExtra(Intent.EXTRA_TEXT,appLink);
      startActivity(Intent.createChooser(intent, "choose one"));
    }
    catch(Exception e)
    {
    }
  }

  /**
   * pendingShare is set before f() so the second listener's g() takes the share path. When a() is
   * false the file is shared at once; shareRecordFile clears the flag in both cases.
   */
  public final void shareRecord() {
    pendingShare = true;
    if (secondInterstitialAd.a()) {
      secondInterstitialAd.f();
    } else {
      shareRecordFile();
    }
  }

  /**
   * The FileProvider authority is built from the package name and must match the provider the app
   * declares. getUriForFile throws IllegalArgumentException when it does not, or when the file
   * lies outside the provider's configured paths.
   */
  public final void shareRecordFile() {
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("audio/*");
    // From API 30 the recording lies in the app's own external cache directory, which other apps
    // cannot read: it is shared as a content Uri with read permission. Below that a plain file Uri
    // is shared, which works only because onCreate replaced the StrictMode VM policy.
    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
      ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(recordingPath))
      : Uri.fromFile(new File(recordingPath));
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
    // The read grant lets the receiving app open the content Uri; it does nothing for the plain
    // file Uri used below API 30.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    startActivity(Intent.createChooser(shareIntent, "Share Sound File"));
    // The flag is cleared right after the chooser starts, so the next g() of secondInterstitialAd
    // falls back to the ringtone path.
    pendingShare = false;
  }

  /**
   * Stops all loops and any recorded playback, then reuses recordingPlayer to play the profx2 clip
   * while the dialog is open. Both buttons stop the clip. Cancelling the dialog with back or an
   * outside tap calls neither listener, so the clip plays to its end.
   */
  public final void showProPrompt() {
    stopAllPlayers();
    stopRecordingPlayer();
    // MediaPlayer.create returns the clip already prepared, so start follows at once.
    recordingPlayer = MediaPlayer.create(MainActivity.this, R.raw.profx2);
    recordingPlayer.start();
    new AlertDialog.Builder(MainActivity.this)

      .setIcon(R.mipmap.ikonapro)
      .setTitle("Get Rap Beat Dropper Pro!!")
      .setMessage("Get Pro version to use all features!!\n- No Internet\n- No Ads\n- Big sound base - EVERY WEEK")
      .setPositiveButton("yes", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {

          // Yes opens the store page and then stops the clip.
          Intent  browserIntent = new   Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.hiphopbeatdroperpro"));
          startActivity(browserIntent);
          stopRecordingPlayer();

        }
      })
      .setNegativeButton("No", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {

          stopRecordingPlayer();


        }
      }).show();

  }

  /**
   * Overwrites soundId1 to soundId4 with newly loaded samples. Loading runs in the background, so
   * the pads may stay silent for a moment after the switch.
   */
  public final void loadBassKick1() {
    soundId1 = soundPool.load(this, R.raw.bashouse1, 1);
    soundId2 = soundPool.load(this, R.raw.bashouse2, 1);
    soundId3 = soundPool.load(this, R.raw.kick222,   1);
    soundId4 = soundPool.load(this, R.raw.kick333,   1);
  }

  /**
   * Bass kick 2: kick2, kick3, kick22 and kick33 on pads 1–4, in that order.
   */
  public final void loadBassKick2() {
    soundId1 = soundPool.load(this, R.raw.kick2, 1);
    soundId2 = soundPool.load(this, R.raw.kick3, 1);
    soundId3 = soundPool.load(this, R.raw.kick22,   1);
    soundId4 = soundPool.load(this, R.raw.kick33,   1);
  }

  /**
   * Bass kick 3: ki1 to ki4 on pads 1–4.
   */
  public final void loadBassKick3() {
    soundId1 = soundPool.load(this, R.raw.ki1, 1);
    soundId2 = soundPool.load(this, R.raw.ki2, 1);
    soundId3 = soundPool.load(this, R.raw.ki3,   1);
    soundId4 = soundPool.load(this, R.raw.ki4,   1);
  }


  /**
   * Marks the file at recordingPath as a ringtone and makes it the default. From Android 10 it
   * asks the media scanner for the file and sets the ringtone in the scan callback; on earlier
   * versions it writes a MediaStore row itself. Returns true once the work is started, and false
   * only when an exception reaches the outer catch.
   */
  public final boolean saveAsRingtone() {
    try {
      File recordingFile = new File(recordingPath);
      ContentValues values = new ContentValues();

      // DATA holds the absolute path and TITLE the whole path string, so both read .../Rap Beat
      // DropperN.wav for a take stamped N.
      values.put(MediaStore.MediaColumns.DATA, recordingFile.getAbsolutePath());
      values.put(MediaStore.MediaColumns.TITLE, String.valueOf(recordingPath));
      values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
      values.put(MediaStore.Audio.Media.ARTIST, "Rap Beat Dropper");
      values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
      values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
      values.put(MediaStore.Audio.Media.IS_ALARM, false);
      values.put(MediaStore.Audio.Media.IS_MUSIC, false);
      // Android 10 (API 29) and later take the scanner path; earlier versions insert through the
      // content resolver.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


        MediaScannerConnection.scanFile(this, new String[]{String.valueOf(recordingFile)}, null, new MediaScannerConnection.OnScanCompletedListener() {
          public void onScanCompleted(String path, final Uri uri) {
            System.out.println("Ringtone file " + path + " was scanned seccessfully: " + uri);

            // A null or empty path from the scan falls back to a content Uri built from the path
            // of the default-ringtone settings Uri. Otherwise the scanned file's own Uri becomes
            // the ringtone. Any Throwable from setting it is ignored, so a missing write-settings
            // grant fails without notice.
            if (path == null || path.isEmpty()) {
              File ringtoneSystem = new File(Settings.System.DEFAULT_RINGTONE_URI.getPath());
              Uri systemRingtoneUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneSystem.getAbsolutePath());
              try {
                RingtoneManager.setActualDefaultRingtoneUri(MainActivity.this, RingtoneManager.TYPE_RINGTONE, systemRingtoneUri);
              } catch (Throwable e) {


              }
            } else {
              try {
                RingtoneManager.setActualDefaultRingtoneUri(MainActivity.this, RingtoneManager.TYPE_RINGTONE, uri);


              } catch (Throwable e) {

              }
            }
          }
        });
        // The success toast appears as soon as the scan is requested, before the callback runs, so
        // it does not reflect whether the ringtone was set.
        Toast.makeText(this, "Ringtone has been set successfully", Toast.LENGTH_SHORT).show();

        return true;

      }else{

        values.put(MediaStore.MediaColumns.DATA, recordingFile.getAbsolutePath());
        // getContentUriForPath picks the internal or external audio table from the path's prefix.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(recordingFile.getAbsolutePath());
        // Any row already holding this exact path is removed first. A new row is then inserted and
        // its Uri set as the ringtone.
        this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{recordingFile.getAbsolutePath()});
        Uri newUri = this.getContentResolver().insert(uri, values);
        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
        Toast.makeText(this, "Ringtone saved!", Toast.LENGTH_LONG).show();


        this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(recordingFile.getAbsolutePath()), values);
        return true;
      }

    } catch (Exception e) {
      e.printStackTrace();
      // A failure shows a toast and returns false.
      Toast.makeText(this, "Something wrong!", Toast.LENGTH_LONG).show();

      return false;
    }


  }


  /**
   * Request code for requestAudioPermissions; onRequestPermissionsResult handles only this value.
   */
  private static final int PERMISSION_CALLBACK_CONSTANT = 1;

  /**
   * Shows a dialog that back and outside taps cannot close; its OK button is the only way out.
   * onCreate uses it for the no-connection warning.
   */
  public void showInfoDialog(Context context, String title, String message) {
    AlertDialog alertDialog = new AlertDialog.Builder(context).create();
    alertDialog.setCancelable(false);
    alertDialog.setTitle(title);
    alertDialog.setMessage(message);
    alertDialog.setIcon(R.mipmap.ikona);
    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

      }
    });

    alertDialog.show();
  }


  /**
   * Drum kick 1 pack into soundId5 to soundId12, the same resources onCreate loads at start.
   */
  public final void loadDrumKick1() {
    soundId5 = soundPool.load(this, R.raw.hathouse,    1);
    soundId6 = soundPool.load(this, R.raw.hat222, 1);
    soundId7 = soundPool.load(this, R.raw.snaphouse,   1);
    soundId8 = soundPool.load(this, R.raw.snap222,   1);
    soundId9  = soundPool.load(this, R.raw.claphouse,   1);
    soundId10 = soundPool.load(this, R.raw.finghouse,    1);
    soundId11 = soundPool.load(this, R.raw.snarehouse1,   1);
    soundId12 = soundPool.load(this, R.raw.snarehouse2, 1);
  }

  /**
   * Drum kick 2 pack. Given the listener's order, b6 plays snap22, b7 hat22 and b8 snap.
   */
  public final void loadDrumKick2() {
    soundId5 = soundPool.load(this, R.raw.hat, 1);
    soundId6 = soundPool.load(this, R.raw.hat22, 1);
    soundId7 = soundPool.load(this, R.raw.snap,   1);
    soundId8 = soundPool.load(this, R.raw.snap22,   1);
    soundId9  = soundPool.load(this, R.raw.clap222,   1);
    soundId10 = soundPool.load(this, R.raw.finger222,    1);
    soundId11 = soundPool.load(this, R.raw.snare111,   1);
    soundId12 = soundPool.load(this, R.raw.snare222, 1);

  }

  /**
   * Drum kick 3 pack: b5 plays c1, b6 per2, b7 c2 and b8 per1, because the listener sends b6 to
   * soundId8, b7 to soundId6 and b8 to soundId7.
   */
  public final void loadDrumKick3() {
    soundId5 = soundPool.load(this, R.raw.c1, 1);
    soundId6 = soundPool.load(this, R.raw.c2, 1);
    soundId7 = soundPool.load(this, R.raw.per1,   1);
    soundId8 = soundPool.load(this, R.raw.per2,   1);
    soundId9  = soundPool.load(this, R.raw.clap22,   1);
    soundId10 = soundPool.load(this, R.raw.finger22,    1);
    soundId11 = soundPool.load(this, R.raw.snare11,   1);
    soundId12 = soundPool.load(this, R.raw.snare22, 1);

  }

  /**
   * Drum kick 4 assigns soundId7 and soundId8 before soundId5 and soundId6. Traced through the
   * listener, b5 plays per3, b6 c4, b7 per4 and b8 c3, while b9 to b12 play clap, finger, snare1
   * and snare2.
   */
  public final void loadDrumKick4() {
    soundId7 = soundPool.load(this, R.raw.c3, 1);
    soundId8 = soundPool.load(this, R.raw.c4, 1);
    soundId5 = soundPool.load(this, R.raw.per3,   1);
    soundId6 = soundPool.load(this, R.raw.per4,   1);
    soundId9  = soundPool.load(this, R.raw.clap,   1);
    soundId10 = soundPool.load(this, R.raw.finger,    1);
    soundId11 = soundPool.load(this, R.raw.snare1,   1);
    soundId12 = soundPool.load(this, R.raw.snare2, 1);

  }

  /**
   * New samples 1: novofx1 to novofx12 map one to one onto pads b13 to b24, so b13 plays novofx1
   * and b24 plays novofx12.
   */
  public final void loadNewSamples1() {
    soundId13 = soundPool.load(this, R.raw.novofx1,   1);
    soundId14 = soundPool.load(this, R.raw.novofx2, 1);
    soundId15 = soundPool.load(this, R.raw.novofx3,   1);
    soundId16 = soundPool.load(this, R.raw.novofx4, 1);

    soundId17 = soundPool.load(this, R.raw.novofx5,   1);
    soundId18 = soundPool.load(this, R.raw.novofx6, 1);
    soundId19 = soundPool.load(this, R.raw.novofx7,   1);
    soundId20 = soundPool.load(this, R.raw.novofx8, 1);

   soundId21 = soundPool.load(this, R.raw.novofx9,   1);
    soundId22 = soundPool.load(this, R.raw.novofx10, 1);
    soundId23 = soundPool.load(this, R.raw.novofx11,   1);
    soundId24 = soundPool.load(this, R.raw.novofx12, 1);
  }

  /**
   * New samples 2: novofx13 on b13 up to novofx24 on b24.
   */
  public final void loadNewSamples2() {

    soundId13 = soundPool.load(this, R.raw.novofx13,   1);
    soundId14 = soundPool.load(this, R.raw.novofx14, 1);
    soundId15 = soundPool.load(this, R.raw.novofx15,   1);
    soundId16 = soundPool.load(this, R.raw.novofx16, 1);

    soundId17 = soundPool.load(this, R.raw.novofx17,   1);
    soundId18 = soundPool.load(this, R.raw.novofx18, 1);
    soundId19 = soundPool.load(this, R.raw.novofx19,   1);
    soundId20 = soundPool.load(this, R.raw.novofx20, 1);

  soundId21 = soundPool.load(this, R.raw.novofx21,   1);
    soundId22 = soundPool.load(this, R.raw.novofx22, 1);
    soundId23 = soundPool.load(this, R.raw.novofx23,   1);
    soundId24 = soundPool.load(this, R.raw.novofx24, 1);

  }

  /**
   * Effects hits 1: f1 on b13 up to f12 on b24.
   */
  public final void loadEffectsHits1() {

    soundId13 = soundPool.load(this, R.raw.f1,   1);
    soundId14 = soundPool.load(this, R.raw.f2, 1);
    soundId15 = soundPool.load(this, R.raw.f3,   1);
    soundId16 = soundPool.load(this, R.raw.f4, 1);

    soundId17 = soundPool.load(this, R.raw.f5,   1);
    soundId18 = soundPool.load(this, R.raw.f6, 1);
    soundId19 = soundPool.load(this, R.raw.f7,   1);
    soundId20 = soundPool.load(this, R.raw.f8, 1);

    soundId21 = soundPool.load(this, R.raw.f9,   1);
    soundId22 = soundPool.load(this, R.raw.f10, 1);
    soundId23 = soundPool.load(this, R.raw.f11,   1);
    soundId24 = soundPool.load(this, R.raw.f12, 1);

  }

  /**
   * Effects hits 2: fx13 to fx24 on pads b13 to b24.
   */
  public final void loadEffectsHits2() {

    soundId13 = soundPool.load(this, R.raw.fx13,   1);
    soundId14 = soundPool.load(this, R.raw.fx14, 1);
    soundId15 = soundPool.load(this, R.raw.fx15,   1);
    soundId16 = soundPool.load(this, R.raw.fx16, 1);

    soundId17 = soundPool.load(this, R.raw.fx17,   1);
    soundId18 = soundPool.load(this, R.raw.fx18, 1);
    soundId19 = soundPool.load(this, R.raw.fx19,   1);
    soundId20 = soundPool.load(this, R.raw.fx20, 1);

    soundId21 = soundPool.load(this, R.raw.fx21,   1);
    soundId22 = soundPool.load(this, R.raw.fx22, 1);
    soundId23 = soundPool.load(this, R.raw.fx23,   1);
    soundId24 = soundPool.load(this, R.raw.fx24, 1);

  }


  /**
   * Effects hits 3: fx25 to fx36 on pads b13 to b24.
   */
  public final void loadEffectsHits3() {

    soundId13 = soundPool.load(this, R.raw.fx25,   1);
    soundId14 = soundPool.load(this, R.raw.fx26, 1);
    soundId15 = soundPool.load(this, R.raw.fx27,   1);
    soundId16 = soundPool.load(this, R.raw.fx28, 1);

    soundId17 = soundPool.load(this, R.raw.fx29,   1);
    soundId18 = soundPool.load(this, R.raw.fx30, 1);
    soundId19 = soundPool.load(this, R.raw.fx31,   1);
    soundId20 = soundPool.load(this, R.raw.fx32, 1);

    soundId21 = soundPool.load(this, R.raw.fx33,   1);
    soundId22 = soundPool.load(this, R.raw.fx34, 1);
    soundId23 = soundPool.load(this, R.raw.fx35,   1);
    soundId24 = soundPool.load(this, R.raw.fx36, 1);

  }

  /**
   * Effects jungle: fx37 to fx48 on pads b13 to b24.
   */
  public final void loadEffectsJungle1() {

    soundId13 = soundPool.load(this, R.raw.fx37,   1);
    soundId14 = soundPool.load(this, R.raw.fx38, 1);
    soundId15 = soundPool.load(this, R.raw.fx39,   1);
    soundId16 = soundPool.load(this, R.raw.fx40, 1);

    soundId17 = soundPool.load(this, R.raw.fx41,   1);
    soundId18 = soundPool.load(this, R.raw.fx42, 1);
    soundId19 = soundPool.load(this, R.raw.fx43,   1);
    soundId20 = soundPool.load(this, R.raw.fx44, 1);

    soundId21 = soundPool.load(this, R.raw.fx45,   1);
    soundId22 = soundPool.load(this, R.raw.fx46, 1);
    soundId23 = soundPool.load(this, R.raw.fx47,   1);
    soundId24 = soundPool.load(this, R.raw.fx48, 1);

  }

  /**
   * Effects jungle 2: fx49 to fx60 on pads b13 to b24.
   */
  public final void loadEffectsJungle2() {

    soundId13 = soundPool.load(this, R.raw.fx49,   1);
    soundId14 = soundPool.load(this, R.raw.fx50, 1);
    soundId15 = soundPool.load(this, R.raw.fx51,   1);
    soundId16 = soundPool.load(this, R.raw.fx52, 1);

    soundId17 = soundPool.load(this, R.raw.fx53,  1);
    soundId18 = soundPool.load(this, R.raw.fx54,  1);
    soundId19 = soundPool.load(this, R.raw.fx55,  1);
    soundId20 = soundPool.load(this, R.raw.fx56,  1);

    soundId21 = soundPool.load(this, R.raw.fx57,  1);
    soundId22 = soundPool.load(this, R.raw.fx58,  1);
    soundId23 = soundPool.load(this, R.raw.fx59,  1);
    soundId24 = soundPool.load(this, R.raw.fx60, 1);

  }


  /**
   * Effects Madness 1: fx61 to fx72, the pack onCreate loads at start.
   */
  public final void loadEffectsMadness1() {

    soundId13 = soundPool.load(this, R.raw.fx61,  1);
    soundId14 = soundPool.load(this, R.raw.fx62,  1);
    soundId15 = soundPool.load(this, R.raw.fx63,  1);
    soundId16 = soundPool.load(this, R.raw.fx64,  1);

    soundId17 = soundPool.load(this, R.raw.fx65,  1);
    soundId18 = soundPool.load(this, R.raw.fx66,  1);
    soundId19 = soundPool.load(this, R.raw.fx67,  1);
    soundId20 = soundPool.load(this, R.raw.fx68,  1);

    soundId21 = soundPool.load(this, R.raw.fx69,  1);
    soundId22 = soundPool.load(this, R.raw.fx70,  1);
    soundId23 = soundPool.load(this, R.raw.fx71,  1);
    soundId24 = soundPool.load(this, R.raw.fx72, 1);

  }

  /**
   * Effects Madness 2: fx73 on b13 up to fx84 on b24.
   */
  public final void loadEffectsMadness2() {

    soundId13 = soundPool.load(this, R.raw.fx73,  1);
    soundId14 = soundPool.load(this, R.raw.fx74,  1);
    soundId15 = soundPool.load(this, R.raw.fx75,  1);
    soundId16 = soundPool.load(this, R.raw.fx76,  1);

    soundId17 = soundPool.load(this, R.raw.fx77,  1);
    soundId18 = soundPool.load(this, R.raw.fx78,  1);
    soundId19 = soundPool.load(this, R.raw.fx79,  1);
    soundId20 = soundPool.load(this, R.raw.fx80,  1);

    soundId21 = soundPool.load(this, R.raw.fx81,  1);
    soundId22 = soundPool.load(this, R.raw.fx82,  1);
    soundId23 = soundPool.load(this, R.raw.fx83,  1);
    soundId24 = soundPool.load(this, R.raw.fx84, 1);

  }

  /**
   * Toggles looping playback of the file at recordingPath.
   */
  public final void playRecording() {
    try {
      if (isPlayingRecording) {
        // Stop playback
        stopRecordingPlayer();
        Toast.makeText(this, "Play finished", Toast.LENGTH_SHORT).show();


        isPlayingRecording = false;
        // This stop path calls showInterstitialAd; the actions-button stop path does not.
        showInterstitialAd();
        actionsButton.setBackgroundResource(R.mipmap.play);
      } else {
        // Start playback
        recordingPlayer = new MediaPlayer();
        try {
          // If the file cannot be opened, the player is released and nothing plays:
          // isPlayingRecording stays false.
          recordingPlayer.setDataSource(recordingPath);
          recordingPlayer.prepare();

        } catch (IOException e) {
          e.printStackTrace();
          recordingPlayer.release();
          recordingPlayer = null;
          return;
        }
        // Looping is set right after start and applies to the current play, so the take repeats
        // until it is stopped.
        recordingPlayer.start();

        recordingPlayer.setLooping(true);


        actionsButton.setBackgroundResource(R.mipmap.pause);
        Toast.makeText(this, "Recording Playing", Toast.LENGTH_SHORT).show();


        // The flag is set last, so an exception from start lands in the outer catch with the flag
        // still false.
        isPlayingRecording = true;

      }
    } catch (Exception e) {
      e.printStackTrace();

    }

  }

  /**
   * On M and later, opens the system screen for this package's write-settings permission when it
   * is not yet granted, then returns false at once; the user picks "Set as Ringtone" again after
   * allowing it. Returns true when writing settings is already allowed.
   */
  public final boolean requestWriteSettingsPermission() {
    // Write-settings became a separate grant in API 23; earlier versions skip the check and return
    // true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!Settings.System.canWrite(getApplicationContext())) {

        // The package: Uri opens the setting page for this app alone.
        Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
        // Nothing waits for this screen's result under request code 200; the false return alone
        // tells the caller to stop.
        startActivityForResult(settingsIntent, 200);
        Toast.makeText(this, "Allow Ringtone permissions", Toast.LENGTH_LONG).show();
        return false;
      }
    }
    return true;
  }


  /**
   * Stops and releases the loop, drops the reference, clears the flag and restores the idle image,
   * in that order. It acts only while the player reports isPlaying, so an idle pad is left as it
   * is.
   */
  public final void stopPad25Player() {
    if (pad25Player!= null && pad25Player.isPlaying()) {
      pad25Player.stop();
      pad25Player.release();
      pad25Player = null;
      pad25Active = false;
      pad25.setBackgroundResource(R.mipmap.gumbatm);
    }
  }

  /**
   * Same steps for pad 26; every stopPadNN differs only in its fields.
   */
  public final void stopPad26Player() {
    if ( pad26Player!= null && pad26Player.isPlaying()) {
      pad26Player.stop();
      pad26Player.release();
      pad26Player = null;
      pad26Active = false;
      pad26.setBackgroundResource(R.mipmap.gumbatm);
    }
  }

  public final void stopPad27Player() {
    if (pad27Player!= null && pad27Player.isPlaying()) {
      pad27Player.stop();
      pad27Player.release();
      pad27Player = null;
      pad27Active = false;
      pad27.setBackgroundResource(R.mipmap.gumbatm);
    }
  }


  public final void stopPad28Player() {
    if (pad28Player!= null && pad28Player.isPlaying()) {
      pad28Player.stop();
      pad28Player.release();
      pad28Player = null;
      pad28Active = false;
      pad28.setBackgroundResource(R.mipmap.gumbatm);
    }
  }

  public final void stopPad29Player() {
    if (pad29Player!= null && pad29Player.isPlaying()) {
      pad29Player.stop();
      pad29Player.release();
      pad29Player = null;
      pad29Active = false;
      pad29.setBackgroundResource(R.mipmap.gumbatm);
    }
  }

  public final void stopPad30Player() {
    if (pad30Player!= null && pad30Player.isPlaying()) {
      pad30Player.stop();
      pad30Player.release();
      pad30Player = null;
      pad30Active = false;
      pad30.setBackgroundResource(R.mipmap.gumbatm);
    }
  }

  public final void stopPad31Player() {
    if (pad31Player!= null && pad31Player.isPlaying()) {
      pad31Player.stop();
      pad31Player.release();
      pad31Player = null;
      pad31Active = false;
      pad31.setBackgroundResource(R.mipmap.gumbatm);
    }
  }

  public final void stopPad32Player() {
    if (pad32Player!= null && pad32Player.isPlaying()) {
      pad32Player.stop();
      pad32Player.release();
      pad32Player = null;
      pad32Active = false;
      pad32.setBackgroundResource(R.mipmap.gumbatm);
    }
  }

  /**
   * This does not clear isPlayingRecording or reset the actions button image. Callers that stop a
   * recording's playback must do that themselves.
   */
  public final void stopRecordingPlayer() {

    // Does nothing when recordingPlayer is null. Otherwise it stops and releases the player and
    // drops the reference, whichever of the two sounds it was playing.
    if (recordingPlayer != null) {
      recordingPlayer.stop();
      recordingPlayer.release();
      recordingPlayer = null;

    }
  }

  /**
   * Stops pads 25–32 in turn; each stop method skips an idle pad through its own check.
   */
  public final void stopAllPlayers() {
    stopPad25Player();
    stopPad26Player();
    stopPad27Player();
    stopPad28Player();
    stopPad29Player();
    stopPad30Player();
    stopPad31Player();
    stopPad32Player();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,String[] permission,int[] grantResults) {

    // Request code 1 is the only one handled. A cancelled request arrives with an empty array and
    // counts as denied. Every permission asked for must be granted, except storage from API 30,
    // where RecordButton writes to the app's external cache directory.
    switch (requestCode) {
      case PERMISSION_CALLBACK_CONSTANT: {
        // if request is cancelled, the result arrays are empty
        boolean granted = grantResults.length > 0;
        // Example on API 30 with both permissions asked: RECORD_AUDIO granted and
        // WRITE_EXTERNAL_STORAGE denied leaves granted true, while the same answers on API 29 set
        // it false. With only RECORD_AUDIO asked and denied, granted is false on any version.
        for (int i = 0; i < grantResults.length; i++) {
          if (grantResults[i] != PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            || !Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission[i]))) {
            granted = false;
          }
        }
        if (granted) {

          permissionDenied = false;

        }else {
          permissionDenied = true;

          // The toast appears on every refused request, including cancelled ones.
          Toast.makeText(this, "Accept permissions to use Recording ", Toast.LENGTH_SHORT).show();
        }
        return;
      }
    }
  }

  /**
   * A recording still running is stopped and kept; the sample pool and the ad reload chain go with
   * the activity.
   */
  @Override
  public void onDestroy() {
    // A recorder still exists here only when the activity ends during a take.
    if (mediaRecorder != null) {
      try {
        mediaRecorder.stop();
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
      mediaRecorder.release();
      mediaRecorder = null;
    }
    // Releasing the pool frees every loaded sample at once.
    soundPool.release();
    // Removing the chain ends the repeated b calls on interstitialAd once the activity is gone.
    if (adHandler != null) adHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * All pad loops and the recording player are stopped before the activity goes to the background.
   * isPlayingRecording is not reset, so a later actions-button tap may take the stop path first.
   */
  @Override
  public void onPause() {

    // The stops happen before super.onPause. Pad images return to idle and the active flags of
    // playing pads clear, so on return those pads show as off.
    stopAllPlayers();
    stopRecordingPlayer();

    super.onPause();
  }

}
