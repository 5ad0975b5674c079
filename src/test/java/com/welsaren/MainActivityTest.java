/*
 * Drives MainActivity and the Pjesme song list under Robolectric, checking pads, sample menus,
 * recording, sharing, ads and permissions through the same views and dialogs a user touches. setUp
 * builds a started, resumed activity for each test and gives every shadow MediaPlayer a 60-second
 * clip, so that prepare and start succeed. Much of the activity's work is posted to the main
 * looper, so the touch, click, pick and press helpers idle it before a test asserts. Dialogs are
 * read through ShadowDialog's latest dialog. Started intents are read through nextStarted, which
 * skips permission-request intents.
 */
package com.welsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  @Before
  public void setUp() {
    // Every data source gets a 60000 ms duration and no preparation delay; without a media info
    // provider ShadowMediaPlayer rejects data sources it does not know, so players built from raw
    // resources or recording paths would fail.
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    // setup() runs create, start, postCreate, resume and visible, so each test begins on a showing
    // screen with the welcome dialog already up.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
  }

  private static void idle() {
    // Runs the tasks queued on the main looper that are due now, such as posted ad closes; tasks
    // posted with a delay keep waiting until the clock is advanced.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void touch(int id) {
    View pad = activity.findViewById(id);
    // Down and up share one time and position, a tap that lasts zero milliseconds; the looper is
    // idled afterwards so anything the pad posts runs before the test asserts.
    long now = SystemClock.uptimeMillis();
    pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
    pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    idle();
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  /** Opens the context menu of a button and picks the item with the given title. */
  private void pick(int buttonId, String title) {
    // The button opens an AlertDialog whose list items are MenuItem objects; titles are matched as
    // exact strings, so spacing and the ' - PRO' suffix must match, and a title that is not found
    // fails the test.
    click(buttonId);
    AlertDialog menu = latestDialog();
    for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
      if (title.equals(((MenuItem) menu.getListView().getAdapter().getItem(i)).getTitle().toString())) {
        shadowOf(menu).clickOnItem(i);
        idle();
        return;
      }
    }
    throw new AssertionError("no item " + title);
  }

  private static AlertDialog latestDialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private static void press(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    idle();
  }

  /** The next activity started, past the permission requests. */
  private Intent nextStarted() {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // The activity's permission requests show up as started intents with
    // ACTION_REQUEST_PERMISSIONS; they are dropped so callers get the first navigation intent, or
    // null if none is left.
    while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
      intent = shadowOf(activity).getNextStartedActivity();
    }
    return intent;
  }

  private static int background(View view) {
    // Gives the resource id the background drawable was created from, so tests compare mipmap ids
    // rather than images.
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  private static int sourceOf(android.media.MediaPlayer player) {
    // Gives the raw resource id the player was created from, which tells which sample a loop pad
    // opened.
    return shadowOf(player).getSourceResId();
  }

  private void record() {
    // Recording is toggled by the view with id btnTheme, so each call starts or stops it depending
    // on the current state.
    click(R.id.btnTheme);
  }

  @Test
  public void startOpensPadScreen() {
    // Pads are looked up by name from b1 to b32; a missing name resolves to id 0, findViewById
    // returns null, and the test then fails with an exception rather than an assertion.
    for (int i = 1; i <= 32; i++) {
      int id = activity.getResources().getIdentifier("b" + i, "id", activity.getPackageName());
      assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }
    AlertDialog welcome = latestDialog();
    assertTrue(welcome.isShowing());
    // Only the end of the welcome title is checked, so the words before it can change.
    assertTrue(shadowOf(welcome).getTitle().toString().endsWith("Dropper:"));

    touch(R.id.b1);
    // With the default bass pack, pad 1 plays R.raw.bashouse1 through the activity's SoundPool.
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.bashouse1));
  }

  @Test
  public void startIsImmersiveInitialisesAdsAndOkShowsInterstitial() {
    int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
    // Only the immersive and fullscreen bits are masked in, so other UI flags may be set as well.
    assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN,
      flags & (View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN));
    // The singleton returned by fo2.c() must have d true and c_4 set once startup has finished;
    // fo2.b(Context) is where c_4 gets assigned.
    assertTrue(c.b.b.b.e.a.fo2.c().d);
    assertNotNull(c.b.b.b.e.a.fo2.c().c_4);

    // interstitialAd.a() is true after startup and turns false once OK is pressed on the welcome
    // dialog, so that button uses up the loaded ad.
    assertTrue(activity.interstitialAd.a());
    press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
    assertFalse(activity.interstitialAd.a());
    assertNotNull(activity.adHandler);
  }

  private static boolean warnedOfNoNetwork() {
    boolean warned = false;
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      // Using |= keeps the scan going over every shown dialog, so the warning is found even when
      // another dialog opened after it; String.valueOf turns a null title into "null" instead of
      // throwing.
      warned |= "No Internet Connection!".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()));
    }
    return warned;
  }

  @Test
  public void noNetworkShowsWarning() {
    assertFalse(warnedOfNoNetwork());

    ConnectivityManager connectivity = (ConnectivityManager)
      RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // The mobile network is given a disconnected state before a second activity is built; the
    // activity from setUp showed no such warning.
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
      NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
    // A fresh activity is built because the warning appears at startup, and the one from setUp has
    // already started.
    Robolectric.buildActivity(MainActivity.class).setup();
    assertTrue(warnedOfNoNetwork());
  }

  @Test
  public void oneShotPadsPlayTheirSlots() {
    // Pads 6 and 7 have separate slots, so touching pad 6 must not play pad 7's hat sample.
    touch(R.id.b6);
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.snap222));
    assertFalse(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.hat222));
    touch(R.id.b7);
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.hat222));
    touch(R.id.b24);
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.fx72));
  }

  @Test
  public void loopPadsToggle() {
    // A loop pad starts a looping player on its raw sample and shows gumb22 while active; a second
    // touch nulls that player and restores gumbatm, and other loop pads keep playing.
    touch(R.id.b25);
    assertTrue(activity.pad25Player.isPlaying());
    assertTrue(activity.pad25Player.isLooping());
    assertEquals(R.raw.atmosfere1, sourceOf(activity.pad25Player));
    assertEquals(R.mipmap.gumb22, background(activity.pad25));

    touch(R.id.b27);
    assertEquals(R.raw.atmosfere3, sourceOf(activity.pad27Player));

    touch(R.id.b25);
    assertNull(activity.pad25Player);
    assertFalse(activity.pad25Active);
    assertEquals(R.mipmap.gumbatm, background(activity.pad25));
    assertTrue(activity.pad27Player.isPlaying());
  }

  @Test
  public void sampleMenusLoadTheirPacks() {
    // Each menu pick changes the sample behind its own pad: a bass pick changes pad 1, a drum pick
    // pad 6 and an effects pick pad 13.
    pick(R.id.btnBass, "Bass kick 2");
    touch(R.id.b1);
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.kick2));

    pick(R.id.btnBubnjevi, "Drum kick 4");
    touch(R.id.b6);
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.c4));

    pick(R.id.btnEffects, "Effects hits 1");
    touch(R.id.b13);
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.f1));
  }

  @Test
  public void atmospherePacksRebindLoopPads() {
    // Atmosphere packs change which raw sample the loop pads open, and this is checked on the next
    // touch of a loop pad after the pick.
    pick(R.id.btnAtmosfere, "Atmosfere piano");
    touch(R.id.b25);
    assertEquals(R.raw.p1, sourceOf(activity.pad25Player));

    pick(R.id.btnAtmosfere, "Atmosfere pack 3");
    touch(R.id.b32);
    assertEquals(R.raw.atm24, sourceOf(activity.pad32Player));
  }

  @Test
  public void proEntryLoadsNothingAndOffersStore() {
    // A PRO entry leaves soundId1 unchanged; instead recordingPlayer plays R.raw.profx2 and a
    // dialog comes up.
    int kick = activity.soundId1;
    pick(R.id.btnBass, "Astro kick 1 - PRO");
    assertEquals(kick, activity.soundId1);
    assertEquals(R.raw.profx2, sourceOf(activity.recordingPlayer));
    assertTrue(activity.recordingPlayer.isPlaying());

    // The positive button nulls recordingPlayer and opens the store page with ACTION_VIEW; the
    // negative button, checked below, also nulls it but starts nothing.
    press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
    Intent store = nextStarted();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.hiphopbeatdroperpro", store.getDataString());
    assertNull(activity.recordingPlayer);

    pick(R.id.btnEffects, "Mystic lazer  1 - PRO");
    press(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
    assertNull(activity.recordingPlayer);
    assertNull(nextStarted());
  }

  @Test
  public void recordStartsAndStops() {
    // With both permissions granted, record() starts the recorder, and the actions button stays
    // disabled until then.
    shadowOf(activity.getApplication()).grantPermissions(
      Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    assertFalse(activity.findViewById(R.id.button3).isEnabled());
    // A loop pad is left playing so the stop step can show that finishing a recording also ends
    // it.
    touch(R.id.b25);

    record();
    ShadowMediaRecorder recorder = shadowOf(activity.mediaRecorder);
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
    // The expected name is 'Rap Beat Dropper', one or more digits and '.wav' inside the external
    // cache directory, the pattern Pjesme lists. The dot is escaped for the regex, but the folder
    // path is inserted as is, so regex characters in it would change the match.
    assertTrue(recorder.getOutputPath().matches(
      activity.getExternalCacheDir().getAbsolutePath() + "/Rap Beat Dropper\\d+\\.wav"));
    assertEquals("Recording start", ShadowToast.getTextOfLatestToast());
    assertEquals(R.mipmap.pause, background(activity.recordButton));
    assertTrue(activity.findViewById(R.id.button3).isEnabled());

    record();
    assertNull(activity.mediaRecorder);
    assertEquals("Recording finished", ShadowToast.getTextOfLatestToast());
    assertEquals(R.mipmap.rec, background(activity.recordButton));
    assertNull(activity.pad25Player);
    // Finishing a recording also uses up the loaded interstitial.
    assertFalse(activity.interstitialAd.a());

    // A stop that fails (no audio has arrived yet) still frees the recorder for the next tap.
    record();
    // An anonymous recorder whose stop() throws replaces the one just started, so the next
    // record() meets a failing stop. mediaRecorder must still come back null and isRecording
    // false, and a third record() must start a new recorder.
    activity.mediaRecorder = new MediaRecorder() {
      @Override
      public void stop() {
        throw new RuntimeException("stop failed");
      }
    };
    record();
    assertNull(activity.mediaRecorder);
    assertFalse(activity.isRecording);
    record();
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(activity.mediaRecorder).getState());
  }

  @Test
  public void destroyKeepsRecordingAndEndsAdReloads() {
    record();
    // The recorder is kept in a local so its state can be read after destroy, whatever the
    // activity does with its own field.
    MediaRecorder recorder = activity.mediaRecorder;
    // press idles the looper, so by the next line the ad has closed and a message with what 0 is
    // waiting on adHandler.
    press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
    assertTrue(activity.adHandler.hasMessages(0));

    // Destroy must release the recorder and remove the pending message 0, so no reload runs after
    // the activity is gone.
    controller.pause().stop().destroy();
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    assertFalse(activity.adHandler.hasMessages(0));
  }

  @Test
  public void actionsMenuPlaysAndShares() {
    // One start and one stop leave MainActivity.recordingPath pointing at a recording for the
    // actions menu.
    record();
    record();

    // Play Record loops the file at recordingPath and switches the actions button to the pause
    // image; clicking the button while it plays stops playback rather than opening the menu.
    pick(R.id.button3, "Play Record");
    assertTrue(activity.recordingPlayer.isPlaying());
    assertTrue(activity.recordingPlayer.isLooping());
    assertEquals(DataSource.toDataSource(MainActivity.recordingPath), shadowOf(activity.recordingPlayer).getDataSource());
    assertEquals(R.mipmap.pause, background(activity.actionsButton));
    click(R.id.button3);
    assertNull(activity.recordingPlayer);
    assertEquals("Play finished", ShadowToast.getTextOfLatestToast());
    assertEquals(R.mipmap.play, background(activity.actionsButton));

    pick(R.id.button3, "Share with Friends");
    // Share with Friends starts a wrapper intent whose EXTRA_INTENT is a SEND with text ending in
    // this app's store id.
    Intent text = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, text.getAction());
    assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welsaren"));
  }

  @Test
  public void shareAndRingtoneRunWhenSecondAdCloses() throws IOException {
    record();
    record();

    // The share waits behind the interstitial: nothing starts until the looper runs the ad's
    // close, after which the chooser appears and pendingShare is cleared.
    click(R.id.button3);
    AlertDialog menu = latestDialog();
    shadowOf(menu).clickOnItem(2); // Share Record
    assertNull(nextStarted());
    idle();
    Intent chooser = nextStarted();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("audio/*", send.getType());
    File recording = new File(MainActivity.recordingPath);
    // createNewFile returning true shows the recording file did not exist yet; the test makes it
    // so the provider query below has a file to describe.
    assertTrue(recording.createNewFile());
    Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The URI comes from the app's FileProvider, which maps the recordings path segment to the
    // file's folder; the read grant flag lets the receiving app open it.
    assertEquals("com.welsaren.fileprovider", shared.getAuthority());
    assertEquals("/recordings/" + recording.getName(), shared.getPath());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    // Querying through the content resolver shows the provider serves the shared URI and reports
    // the file's name as DISPLAY_NAME.
    try (Cursor served = activity.getContentResolver().query(shared, null, null, null, null)) {
      assertTrue(served.moveToFirst());
      assertEquals(recording.getName(), served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
    }
    assertFalse(activity.pendingShare);

    AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
    // With WRITE_SETTINGS refused through app ops, Set as Ringtone opens the manage-write-settings
    // screen, shows a toast and scans nothing. Once it is allowed, the recording path is scanned
    // and success is reported.
    shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(),
      activity.getPackageName(), AppOpsManager.MODE_ERRORED);
    pick(R.id.button3, "Set as Ringtone");
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, nextStarted().getAction());
    assertTrue(ShadowToast.showedToast("Allow Ringtone permissions"));
    assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(MainActivity.recordingPath));

    shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(),
      activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
    pick(R.id.button3, "Set as Ringtone");
    assertNull(nextStarted());
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(MainActivity.recordingPath));
    assertEquals("Ringtone has been set successfully", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void playRecordThatCannotBeOpenedPlaysNothing() {
    record();
    record();
    // The IOException registered for the recording's data source makes setDataSource throw, so
    // Play Record must leave isPlayingRecording false and keep the play image.
    ShadowMediaPlayer.addException(DataSource.toDataSource(MainActivity.recordingPath), new IOException("unreadable"));

    pick(R.id.button3, "Play Record");
    assertFalse(activity.isPlayingRecording);
    assertEquals(R.mipmap.play, background(activity.actionsButton));
  }

  @Test
  public void myMusicOpensSongsAfterAdOrAtOnce() {
    // performClick without idling shows the waiting state: the songs screen opens only after the
    // ad's posted close runs. With no ad loaded, a second click opens it at once.
    activity.findViewById(R.id.mymusic).performClick();
    assertTrue(activity.pendingSongsOpen);
    assertNull(nextStarted());
    idle();
    assertEquals(Pjesme.class.getName(), nextStarted().getComponent().getClassName());
    assertFalse(activity.pendingSongsOpen);

    click(R.id.mymusic);
    assertEquals(Pjesme.class.getName(), nextStarted().getComponent().getClassName());

    Handler firstReloads = activity.adHandler;
    // Moving the looper clock on by 90 seconds runs the delayed reload, after which an ad is
    // loaded again.
    shadowOf(Looper.getMainLooper()).idleFor(90, TimeUnit.SECONDS);
    assertTrue(activity.interstitialAd.a());

    // The next close replaces the reload chain instead of adding one.
    click(R.id.mymusic);
    // firstReloads is checked directly because adHandler may now refer to a different Handler.
    assertFalse(firstReloads.hasMessages(0));
    assertTrue(activity.adHandler.hasMessages(0));
  }

  @Test
  public void songsScreenListsAndPlaysRecordings() throws IOException {
    File folder = activity.getExternalCacheDir();
    // Two wav files with digit suffixes are made in the cache folder; their names already sort in
    // this order, which Pjesme keeps because it sorts names before filtering.
    File first = new File(folder, "Rap Beat Dropper1700000000.wav");
    File second = new File(folder, "Rap Beat Dropper1700000042.wav");
    assertTrue(first.createNewFile() && second.createNewFile());
    // OK uses up the welcome ad, so the mymusic click below finds no ad loaded and opens the songs
    // screen at once.
    press(latestDialog(), AlertDialog.BUTTON_POSITIVE);

    click(R.id.mymusic);
    // Robolectric records the intent without launching it, so Pjesme is built from it here; it
    // reads the external cache directory only from API 30, the folder where the files were made.
    Pjesme songs = Robolectric.buildActivity(Pjesme.class, nextStarted()).setup().get();
    assertEquals(Arrays.asList(first.getName(), second.getName()), songs.recordings);

    // Pjesme sets its ListView directly as the content view, so it is the only child of
    // android.R.id.content.
    ListView songList = (ListView) ((android.view.ViewGroup) songs.findViewById(android.R.id.content)).getChildAt(0);
    // Tapping row 1 plays the second file; tapping row 0 afterwards stops that player and builds a
    // new one on the first file.
    shadowOf(songList).performItemClick(1);
    assertTrue(songs.songPlayer.isPlaying());
    assertEquals(DataSource.toDataSource(second.getAbsolutePath()), shadowOf(songs.songPlayer).getDataSource());
    shadowOf(songList).performItemClick(0);
    assertEquals(DataSource.toDataSource(first.getAbsolutePath()), shadowOf(songs.songPlayer).getDataSource());
  }

  @Test
  public void toolbarLinksStopLoopsAndOpenPages() {
    touch(R.id.b25);
    // Opening the pro page also stops any playing loop pad.
    click(R.id.btnPro);
    assertNull(activity.pad25Player);
    assertEquals("https://play.google.com/store/apps/details?id=com.hiphopbeatdroperpro", nextStarted().getDataString());

    click(R.id.btnTube);
    // The channel link and the star button ask for confirmation first, while more apps opens
    // straight away.
    press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
    assertEquals("http://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", nextStarted().getDataString());

    click(R.id.btnMoreApps);
    assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", nextStarted().getDataString());

    click(R.id.btnStar);
    press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
    assertEquals("https://play.google.com/store/apps/details?id=com.welsaren", nextStarted().getDataString());
  }

  @Test
  public void backAsksBeforeExit() {
    touch(R.id.b26);
    // Back is sent as a down and up pair; it stops loop pads and shows an Exit dialog, where the
    // negative button keeps the activity and the positive one finishes it.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    idle();
    assertNull(activity.pad26Player);
    assertEquals("Exit", String.valueOf(shadowOf(latestDialog()).getTitle()));
    press(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
    assertFalse(activity.isFinishing());

    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    idle();
    press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void deniedPermissionIsAskedAgainAndNothingRecords() {
    // The request made at startup uses code 1 and asks for recording and storage together.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(1, request.requestCode);
    assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
      Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)));

    // Denying both sets permissionDenied and shows a toast; its text keeps a trailing space, which
    // the assert matches exactly.
    activity.onRequestPermissionsResult(1, request.requestedPermissions,
      new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    assertTrue(activity.permissionDenied);
    assertEquals("Accept permissions to use Recording ", ShadowToast.getTextOfLatestToast());

    // While permissions are denied, record() starts nothing and asks again, so a new request
    // object appears; mymusic also asks again and opens no screen.
    record();
    assertFalse(activity.isRecording);
    assertNull(activity.mediaRecorder);
    ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
    assertFalse(again == request);

    click(R.id.mymusic);
    assertFalse(shadowOf(activity).getLastRequestedPermission() == again);
    assertNull(nextStarted());

    // From API 30 a storage denial alone does not stop recording to the cache directory.
    activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
      new int[] {PackageManager.PERMISSION_DENIED});
    // A result that does not deny RECORD_AUDIO clears permissionDenied, so the same record() call
    // now starts recording.
    assertFalse(activity.permissionDenied);
    record();
    assertTrue(activity.isRecording);
  }

  @Test
  public void pauseStopsLoopsAndFocusRestoresImmersive() {
    // A PRO pick leaves recordingPlayer playing, so pause is checked to release it together with
    // both loop players and to reset pad 28's background.
    pick(R.id.btnBass, "Uzi kick 1 - PRO");
    touch(R.id.b25);
    touch(R.id.b28);
    controller.pause();
    assertNull(activity.recordingPlayer);
    assertNull(activity.pad25Player);
    assertNull(activity.pad28Player);
    assertEquals(R.mipmap.gumbatm, background(activity.pad28));

    // The flags are cleared first, so resuming and regaining window focus has to set the immersive
    // bit again.
    activity.getWindow().getDecorView().setSystemUiVisibility(0);
    controller.resume().windowFocusChanged(true);
    assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE) != 0);
  }
}
